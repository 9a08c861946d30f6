/*
 * Runs the launch screen: it checks storage permissions, asks the view model for an update check,
 * and then either forces an upgrade download or shows a splash ad before moving on. Control goes
 * from initData to requestPermission to viewModel.updateApp. The LiveData result, observed in
 * initViewModel, picks either the upgrade dialog or loadSplashAd, and a failed request reaches
 * loadSplashAd through httpException. The ad's error, timeout, skip and countdown callbacks, and a
 * missing container, call startNext, which opens the login or main screen based on the stored
 * token. A denied permission loops through the system settings screen until it is granted or the
 * user cancels.
 */
package com.caltania.gsdk.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.caltania.gsdk.R
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityWelcomeBinding
import com.caltania.gsdk.entity.UpdateEntity
import com.caltania.gsdk.ui.activity.user.WXLoginActivity
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.DownLoadActivity
import com.caltania.library.download.DownloadBroadCast
import com.caltania.library.download.DownloadService
import com.caltania.library.download.DownloadType
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog

/**
 * 欢迎activity
 */
class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityWelcomeBinding>() {
    /**
     * Kept so that destroy can unregister the same receiver that registerBroadCast registered; it
     * stays null until initData runs.
     */
    private var downloadBroadCast: DownloadBroadCast? = null

    /**
     * Request codes for the permission prompt and the settings screen; the result callbacks match
     * on them to tell the two flows apart.
     */
    private val PERMISSION_CODE = 1000
    private val ACTIVITY_CODE = 1001
    private var mTTAdNative: TTAdNative? = null
    /**
     * Passed to loadSplashAd as its load timeout; when it elapses, onTimeout sends the user on
     * through startNext.
     */
    private val AD_TIME_OUT = 3000
    /**
     * Storage permissions that must all be granted before the update check starts.
     */
    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initView() {
        // finish only marks this activity to close, so the lines below still run for a duplicate
        // launch instance.
        if (!isTaskRoot) {
            finish()
        }
        BottomBarUtils.assistActivity(this)
        // loadSplashAd dereferences this with !!, so it must be set before any update result or
        // request failure arrives.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // A null value does nothing, so neither the dialog nor the ad appears. When ifNeed equals
        // 1, the dialog has only the upgrade button and no path to the ad or to startNext.
        viewModel.ldUpdateEntity.observe(this, Observer<UpdateEntity?> { entity ->
            if (entity != null) {
                if (entity.ifNeed == 1) {
                    ShowPromptDialog(this@WelcomeActivity)
                        .showNoImgAndTitlePromptSingleBtn("发现最新版本", "立即升级", false,
                            object : PromptDialogInterface {
                                override fun rightClickInterface() {
                                    // An empty URL makes the button do nothing, so the dialog
                                    // stays the only way forward.
                                    if (!TextUtils.isEmpty(entity.downLoadUrl)) {
                                        // Opens the download screen first, then starts the APK
                                        // download service with the update URL.
                                        startActivity(Intent(getActivity(), DownLoadActivity::class.java))
                                        DownloadService.startDownService(getActivity(), DownloadType.APK.getName(), entity.downLoadUrl, true)
                                    }
                                }

                                override fun leftClickInterface() {}
                            })
                } else {
                    loadSplashAd()
                }
            }
        })
    }

    override fun initData() {
        requestPermission()
        registerBroadCast()
    }

    override fun onClick(v: View) {}

    /**
     * A failed update request still lets the launch go on by showing the ad instead of blocking.
     */
    override fun httpException(e: HttpException) {
        super.httpException(e)
        loadSplashAd()
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Stops at the first missing permission; if any one is missing, the system prompt is
            // shown for the whole array.
            var allOk = true
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allOk = false
                    break
                }
            }
            if (allOk) {
                viewModel.updateApp(7)
            } else {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_CODE)
            }
        } else {
            // Before API 23, permissions are granted at install time, so the update check starts
            // at once.
            viewModel.updateApp(7)
        }
    }

    fun startNext() {
        // An empty or absent stored token opens WXLoginActivity, and any other token opens
        // MainActivity. finish then removes this screen, so back cannot return to it.
        if (TextUtils.isEmpty(PreferencesUtils.getStringValues(this@WelcomeActivity, Setting.TOKEN))) {
            startActivity(this@WelcomeActivity, WXLoginActivity::class.java, null)
        } else {
            startActivity(this@WelcomeActivity, MainActivity::class.java, null)
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here, so the user leaves only through the dialogs or startNext.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            var allOk = true
            // An empty grantResults, as when the prompt is interrupted, leaves allOk true and
            // starts the update check.
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    allOk = false
                }
            }
            if (allOk) {
                viewModel.updateApp(7)
            } else {
                // The dialog cannot be cancelled. Its negative button closes the activity, and its
                // positive button opens this app's details page so the user can grant the
                // permissions by hand.
                AlertDialog.Builder(this).setTitle(getString(R.string.hint))
                    .setMessage(Html.fromHtml(getString(R.string.permission_setting)))
                    .setCancelable(false)
                    .setNegativeButton(Html.fromHtml(getString(R.string.cancel_blue)), object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            finish()
                        }
                    })
                    .setPositiveButton(Html.fromHtml(getString(R.string.setting_blue)), object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            val intent = Intent()
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            // The result returns to onActivityResult under ACTIVITY_CODE, which
                            // re-runs requestPermission and shows the prompt again if anything is
                            // still denied.
                            startActivityForResult(intent, ACTIVITY_CODE)
                        }
                    })
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_CODE) {
            requestPermission()
        }
    }

    private fun registerBroadCast() {
        downloadBroadCast = DownloadBroadCast()
        val intentFilter = IntentFilter()
        // Only intents with this exact action reach the receiver.
        intentFilter.addAction("broad_cast_action")
        registerReceiver(downloadBroadCast, intentFilter)
    }

    override fun destroy() {
        super.destroy()
        // The null check covers a destroy that happens before initData registered the receiver.
        if (downloadBroadCast != null) {
            unregisterReceiver(downloadBroadCast)
        }
    }

    fun loadSplashAd() {
        // Asks for an image the size of the screen in pixels; for example, a 1080×2340 display
        // asks for 1080 by 2340.
        val adSlot = AdSlot.Builder()
            .setCodeId(getString(R.string.screen_ad_code_id))
            .setImageAcceptedSize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            .setSupportDeepLink(true)
            .build()

        //调用开屏广告异步请求接口
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            // Load failures and timeouts skip the ad and go straight to startNext.
            override fun onError(code: Int, message: String) {
                startNext()
            }

            override fun onTimeout() {
                startNext()
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                //获取SplashView
                val view = ad.splashView
                // Without the container, the ad view cannot be shown, so the flow moves on at
                // once; the interaction listener below is still set.
                if (findViewById<RelativeLayout>(R.id.container) != null) {
                    findViewById<RelativeLayout>(R.id.container).removeAllViews()
                    findViewById<RelativeLayout>(R.id.container).addView(view)
                } else {
                    startNext()
                }
                // 设置SplashView的交互监听器
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {}
                    override fun onAdShow(view: View, type: Int) {}
                    // Skipping and the ad's countdown ending both leave the splash through
                    // startNext.
                    override fun onAdSkip() {
                        startNext()
                    }

                    override fun onAdTimeOver() {
                        startNext()
                    }
                })
                //下载类广告设置下载监听
                if (ad.interactionType == 4) {
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        // Per-listener flag, so the in-progress toast shows once and not on every
                        // progress callback; the pause, failure and install toasts show each time.
                        var hasShow = false
                        override fun onIdle() {}
                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            if (!hasShow) {
                                ToastUtils.instance.showCenter("下载中...")
                                hasShow = true
                            }
                        }

                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            ToastUtils.instance.showCenter("下载暂停...")
                        }

                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            ToastUtils.instance.showCenter("下载失败...")
                        }

                        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
                        override fun onInstalled(fileName: String, appName: String) {
                            ToastUtils.instance.showCenter("安装完成...")
                        }
                    })
                }
            }
        }, AD_TIME_OUT)
    }

}
