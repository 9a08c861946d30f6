/*
 * Keeps one shared stack of Activity instances behind a lazily created singleton, so callers add
 * and remove entries and can finish every tracked Activity at once.
 */
package com.caltania.library.utils

import android.app.Activity
import java.util.Stack
import kotlin.LazyThreadSafetyMode

/**
 * Activity栈处理
 */
class ActivityManager private constructor(private val stack: Stack<Activity> = Stack()) {

    /**
     * 添加Activity
     */
    fun addActivity(activity: Activity) {
        stack.add(activity)
    }

    /**
     * 移除Activity
     */
    fun removeActivity(activity: Activity) {
        stack.remove(activity)
    }

    /**
     * 移除所有Activity
     */
    fun finishAllActivity() {
        // Finishes every tracked Activity, then empties the stack.
        stack.forEach { it.finish() }
        stack.clear()
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }
    }
}
