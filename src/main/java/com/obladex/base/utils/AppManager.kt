package com.obladex.base.utils

import android.app.Activity
import java.util.Stack
import kotlin.system.exitProcess

/**
 * The stack of open screens, fed by the application's activity lifecycle callbacks.
 */
class AppManager private constructor() {
    val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun getCurrentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun getActivity(cls: Class<*>): Activity? = activityStack.firstOrNull { it.javaClass == cls }

    /** The screen leaves the stack when it is destroyed (removeActivity), so callers may finish while walking the stack. */
    fun finishActivity(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }

    /** Finishes the screens from the last one of class [from] up to, not including, the one of class [to]. */
    fun finishRangeActivity(from: Class<*>, to: Class<*>) {
        val start = activityStack.indexOfLast { it.javaClass == from }
        val end = activityStack.indexOfLast { it.javaClass == to }.let { if (it < 0) activityStack.size else it }
        if (start < 0 || end < start) return
        activityStack.subList(start, end).toList().forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        activityStack.toList().forEach { finishActivity(it) }
        activityStack.clear()
    }

    fun AppExit() {
        finishAllActivity()
        exitProcess(0)
    }

    companion object {
        private val instance by lazy { AppManager() }

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }
}
