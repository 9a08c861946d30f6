/*
 * Reports whether the active network is connected; a null context or service gives false.
 */
package com.caltania.library.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态
 */
object NetUtil {

    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
