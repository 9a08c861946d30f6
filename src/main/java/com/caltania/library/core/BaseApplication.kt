/*
 * Sets up process-wide services once: it stores itself for the static context accessor and
 * installs a Logger adapter. It then names the file folder from resources, reads each folder
 * property, and starts the crash handler and Umeng. The subclass's initialize() comes last, when
 * all of these are ready.
 */
package com.caltania.library.core

import android.app.Application
import android.content.Context
import com.caltania.library.R
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.CrashHandlerUtils
import com.caltania.umeng.UmengManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

/**
 *
 * 功能描述：Application
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Set first, so everything below, including initialize(), can already use context.
        application = this

        //日志打印器
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag("==>>")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

        //初始化文件路径
        FileManagerUtils.getInstance().folderName = resources.getString(R.string.file_path)
        // Read only after folderName is set, with results discarded, so whatever each getter does
        // runs here at startup.
        FileManagerUtils.getInstance().apkFolder
        FileManagerUtils.getInstance().audioFolder
        FileManagerUtils.getInstance().imgFolder
        FileManagerUtils.getInstance().logFolder
        FileManagerUtils.getInstance().txtFolder
        FileManagerUtils.getInstance().compressFolder

        //初始化崩溃日志捕获器
        CrashHandlerUtils.instance.init(this)

        UmengManager.getInstance()
            .init(this, getString(R.string.umeng_key), "Umeng", getString(R.string.umeng_secret))

        initialize()
    }

    /**
     * 初始化
     */
    abstract fun initialize()

    companion object {

        private lateinit var application: BaseApplication

        // Valid only once onCreate has started; before that the lateinit field throws.
        val context: Context
            get() = application.applicationContext

    }
}
