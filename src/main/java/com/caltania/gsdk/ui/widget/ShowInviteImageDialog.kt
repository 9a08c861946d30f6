/*
 * Displays an invite poster from imgUrl with three actions: close, share the shown bitmap to
 * WeChat, or save it to a file and the system gallery. The dialog is the click listener for all
 * three buttons. Share and save both read the bitmap straight from the ImageView, so they act on
 * whatever drawable it currently holds. Every action ends by dismissing the dialog.
 */
package com.caltania.gsdk.ui.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caltania.gsdk.R
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.umeng.share.ShareUtils
import com.kwz.glideimageview.GlideImageView
import com.kwz.glideimageview.progress.GlideApp
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.FileNotFoundException

/** 邀请图片预览对话框 ***/
class ShowInviteImageDialog(val activity: Activity, private val imgUrl: String) : AppCompatDialog(activity, R.style.custom_dialog), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_invite_image)

        val ivShowImg = findViewById<GlideImageView>(R.id.ivImg)!!
        // With DiskCacheStrategy.NONE and skipMemoryCache(true), each opening fetches the image
        // again instead of reusing a cached copy; no_banner shows until the load completes, and
        // centerCrop fills the view.
        GlideApp.with(activity).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.no_banner).centerCrop().into(ivShowImg)

        findViewById<ImageView>(R.id.btnCancel)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.btnLeft)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.btnRight)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v is nullable, so a null view matches no branch and nothing happens.
        when (v?.id) {
            R.id.btnCancel -> dismiss()
            R.id.btnLeft -> { // 分享到微信
                val drawable = findViewById<GlideImageView>(R.id.ivImg)!!.drawable as BitmapDrawable
                // All four callbacks are empty, so the dialog dismisses right after starting the
                // share without waiting for its outcome.
                ShareUtils.getInstance().shareImage(activity, SHARE_MEDIA.WEIXIN, drawable.bitmap, object : UMShareListener {
                    override fun onCancel(p0: SHARE_MEDIA?) {}

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}

                    override fun onResult(p0: SHARE_MEDIA?) {}

                    override fun onStart(p0: SHARE_MEDIA?) {}
                })
                dismiss()
            }
            R.id.btnRight -> { // 保存邀请海报
                val drawable = findViewById<GlideImageView>(R.id.ivImg)!!.drawable as BitmapDrawable
                // The current time in milliseconds becomes both the file name and the gallery
                // title, so saves made at different milliseconds get different names.
                val saveName = "${System.currentTimeMillis()}"
                val path = FileManagerUtils.getInstance().writeFileByBitmap(drawable.bitmap, saveName)
                try {
                    // Copies the written file into the system gallery. A missing file is logged and
                    // reported as not saved.
                    MediaStore.Images.Media.insertImage(context.contentResolver, path, saveName, null)
                    // The toast reports the path of the written file, not the gallery entry.
                    ToastUtils.instance.showCenter("已保存在$path")
                } catch (e: FileNotFoundException) {
                    Logger.d("$e")
                    ToastUtils.instance.showCenter("保存失败")
                }
                dismiss()
            }
        }
    }
}
