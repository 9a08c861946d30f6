/*
 * Sizes a status bar placeholder view to the system status bar height and sets the status bar text
 * style, falling back below API 23 to a fixed translucent white color darkened by an alpha factor.
 * All helpers are stateless companion functions acting only on the Context, View or Window they
 * are given.
 */
package com.caltania.library.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * 沉浸式状态栏处理
 */
class BarUtils {

    companion object {
        fun setBarHeight(context: Context, viewBar: View) {
            // Looks up the platform status bar dimension by name; a result of 0 means it was not
            // found and leaves the view at zero height.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val bar = if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else 0
            viewBar.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar)
        }

        fun setBarHeight(context: Context, viewBar: View, type: Int) {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val bar = if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else 0
            // Type 1 gives RelativeLayout params and any other value gives LinearLayout params, so
            // the type must match the view's parent layout.
            viewBar.layoutParams = if (type == 1) {
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar)
            }
        }

        fun setBarTextColor(window: Window, type: Int = 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0以上
                val decorView = window.decorView
                // Type 0 clears the light status bar flag and any other value sets it; other
                // visibility flags are kept.
                decorView.systemUiVisibility =
                        (if (type == 0) decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else { // 设置绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = calculateStatusColor(Color.parseColor("#33FFFFFF"), 112)
            }
        }

        /**
         * 对颜色值和透明度值处理
         */
        private fun calculateStatusColor(color: Int, alpha: Int): Int {
            if (alpha == 0) {
                return color
            }
            // Each channel is scaled by 1 - alpha/255 and rounded, e.g. alpha 51 gives 0.8, so
            // channel 200 becomes 160; the input alpha is dropped and the result is fully opaque.
            val percent = 1 - alpha / 255f
            var red = (color shr 16 and 0xff) * percent + 0.5
            var green = (color shr 8 and 0xff) * percent + 0.5
            var blue = (color and 0xff) * percent + 0.5
            return 0xff000000.toInt() or (red.toInt() shl 16) or (green.toInt() shl 8) or blue.toInt()
        }
    }
}
