/*
 * Keeps the activity's content view within the visible window area. On every layout pass it sets
 * the content height to the visible bottom minus the content's top on screen.
 */
package com.caltania.library.utils

import android.app.Activity
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * 底部导航栏处理：内容高度随可见区域调整，不被导航栏遮挡
 */
object BottomBarUtils {

    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // A content frame with no child gets no listener.
        val child = content.getChildAt(0) ?: return
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            child.getWindowVisibleDisplayFrame(rect)
            val location = IntArray(2)
            content.getLocationOnScreen(location)
            // Visible bottom (above the navigation bar) minus where the content starts.
            val height = rect.bottom - location[1]
            // Resizing only when the height differs stops requestLayout from triggering another
            // layout pass and looping.
            if (height > 0 && child.layoutParams.height != height) {
                child.layoutParams.height = height
                child.requestLayout()
            }
        }
    }
}
