/*
 * Displays the image at imgUrl in a dialog styled custom_dialog, passing no_banner to the image
 * loader, and dismisses itself when the confirm button is tapped.
 */
package com.caltania.gsdk.ui.widget

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.caltania.gsdk.R
import com.kwz.glideimageview.GlideImageView

/** 图片预览对话框 ***/
class ShowImageDialog(val activity: Activity, private val imgUrl: String) : AppCompatDialog(activity, R.style.custom_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_image)

        // Must follow setContentView, or the lookup finds no view.
        findViewById<GlideImageView>(R.id.ivImg)!!.loadImage(imgUrl, R.drawable.no_banner)
        findViewById<TextView>(R.id.btnConfirm)!!.setOnClickListener { dismiss() }
    }
}
