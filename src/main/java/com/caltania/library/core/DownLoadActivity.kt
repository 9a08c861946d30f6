/*
 * Shows APK download progress received as event-bus events and, on completion, hands the file to
 * the system package installer. Progress events move the bar, and an error closes all activities
 * after one second. A completion event stores the entity and, on Android O and later, first checks
 * the unknown-sources install permission. Without that permission the user is sent to settings.
 * onActivityResult then rechecks and installs the stored entity, or offers a dialog to quit or
 * return to settings. installApk starts the installer and then closes every activity.
 */
package com.caltania.library.core

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.caltania.library.R
import com.caltania.library.databinding.ActivityDownLoadBinding
import com.caltania.library.download.DownLoadEntity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.EventBusLoadConfig
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.ActivityManager
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog
import java.io.File

// ======================================================================
// 下载页面
// ======================================================================
class DownLoadActivity : BaseActivity<BaseViewModel, ActivityDownLoadBinding>(){

    private var progressBar: ProgressBar? = null
    private var tvTitle: TextView? = null
    private var tvProgress: TextView? = null
    private var downLoadEntity: DownLoadEntity? = null
    private val REQUEST_CODE: Int = 1111

    /**
     * Back presses are consumed, so they never close this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        progressBar = findViewById(R.id.progressBar)
        tvTitle = findViewById(R.id.tvTitle)
        tvProgress = findViewById(R.id.tvProgress)
    }

    override fun initData() {

    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // The cast runs before the type check, so every event delivered here must carry a
        // DownLoadEntity in data, error events included.
        val entity = eventBusEntity.data as DownLoadEntity
        if (eventBusEntity.type == EventBusLoadConfig.APK_PROGRESS) {
            entity?.let {
                val progress = entity.progress
                // One value feeds both the bar and the label, e.g. 42 sets the bar to 42 and shows
                // 42%.
                progressBar!!.progress = progress
                tvProgress!!.text = "${progress}%"
            }
        } else if (eventBusEntity.type == EventBusLoadConfig.APK_ERROR) {
            tvTitle!!.setText(R.string.download_failed)
            Handler().postDelayed({ ActivityManager.instance.finishAllActivity() }, 1000)
        } else if (eventBusEntity.type == EventBusLoadConfig.APK_COMPLETE) {
            tvTitle!!.setText(R.string.download_success)
            // Kept so onActivityResult can install the file after the user comes back from the
            // permission settings screen.
            downLoadEntity = entity
            // Below Android O no permission check is made and installation starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val hasInstallPermission: Boolean = getActivity().packageManager.canRequestPackageInstalls()
                if (!hasInstallPermission) {
                    Toast.makeText(
                            getActivity(), "安装应用需要打开未知来源权限，请去设置中开启权限", Toast.LENGTH_SHORT)
                            .show()
                    startInstallPermissionSettingActivity()
                    return
                }
            }
            installApk(entity)
        }
    }

    private fun startInstallPermissionSettingActivity() {
        // The package URI opens the unknown-sources setting for this app only; the outcome comes
        // back to onActivityResult under REQUEST_CODE.
        val packageURI = Uri.parse("package:${packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val hasInstallPermission: Boolean = getActivity().packageManager.canRequestPackageInstalls()
                if (!hasInstallPermission) {
                    // The left button closes every activity; the right one reopens settings, so
                    // the check repeats until permission is granted or the user gives up.
                    ShowPromptDialog(getActivity()).showNoImgAndTitlePrompt(
                        "安装应用需要打开未知来源权限，请去设置中开启权限",
                        "取消",
                        "确认", false, object : PromptDialogInterface {
                            override fun leftClickInterface() {
                                ActivityManager.instance.finishAllActivity()
                            }

                            override fun rightClickInterface() {
                                startInstallPermissionSettingActivity()
                            }

                        })
                    return
                }
                // Uses the entity stored by onMainEvent, since this callback carries no download
                // data.
                installApk(downLoadEntity)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_down_load
    }

    override fun onClick(v: View?) {

    }

    private fun installApk(downLoadEntity: DownLoadEntity?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK starts the installer in its own task, and READ_URI_PERMISSION lets it read the
        // file URI built by getPathUri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The APK MIME type makes the system route the file to the package installer.
        intent.setDataAndType(FileManagerUtils.getInstance().getPathUri(getActivity(), File(downLoadEntity?.localPath)), "application/vnd.android.package-archive")
        startActivity(intent)
        // 延迟关闭所有页面
        Handler().postDelayed({ ActivityManager.instance.finishAllActivity() }, 1000)
    }
}
