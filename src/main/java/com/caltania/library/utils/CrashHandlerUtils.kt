/*
 * Process-wide handler for uncaught exceptions. init installs the single instance and remembers
 * the handler that was there before. On a crash it writes the stack trace to a timestamped file in
 * the log folder and then passes the crash on to that earlier handler.
 */
package com.caltania.library.utils

import android.content.Context
import com.caltania.library.file.FileManagerUtils
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import kotlin.LazyThreadSafetyMode

/**
 * 崩溃日志捕获：未捕获异常写入日志目录，再交给原来的处理器
 */
class CrashHandlerUtils private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // A second init must not keep this handler as its own predecessor.
        if (current !== this) {
            defaultHandler = current
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // FileManagerUtils' folderName must be set first; the timestamp gives each crash its
            // own file.
            val file = File(FileManagerUtils.getInstance().logFolder, "crash_${System.currentTimeMillis()}.log")
            // use closes the writer even if printing throws.
            PrintWriter(file).use { e.printStackTrace(it) }
        } catch (io: IOException) {
            io.printStackTrace()
        }
        // Forwards the crash to the handler that was in place before init, if there was one.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashHandlerUtils()
        }
    }
}
