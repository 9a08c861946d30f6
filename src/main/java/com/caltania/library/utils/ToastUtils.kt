/*
 * Shows centered short toasts through one lazily created instance, throttling them with a
 * timestamp of the last toast shown.
 */
package com.caltania.library.utils

import android.view.Gravity
import android.widget.Toast
import com.caltania.library.core.BaseApplication
import kotlin.LazyThreadSafetyMode

/**
 * Toast处理
 */
class ToastUtils private constructor() {

    private var currentTime: Long = -1

    /**
     * 居中显示Toast，两秒内的重复调用忽略
     */
    fun showCenter(msg: String) {
        // -1 means no toast has been shown yet; later calls show only if more than 2000 ms have
        // passed, e.g. last at 1000 and call at 2500 is dropped, and dropped calls keep the old
        // time.
        val diff = if (currentTime == -1L) {
            currentTime = System.currentTimeMillis()
            true
        } else {
            val current = System.currentTimeMillis()
            if (current - currentTime > 2000) {
                currentTime = current
                true
            } else false
        }
        if (diff) {
            val toast = Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ToastUtils()
        }
    }
}
