/*
 * Hides the soft keyboard for whichever view has focus in an activity, through a single lazily
 * created instance.
 */
package com.caltania.library.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlin.LazyThreadSafetyMode

/**
 * 软键盘处理
 */
class KeyBoardUtils private constructor() {

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token, so nothing is hidden.
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KeyBoardUtils()
        }
    }
}
