/*
 * Keeps one process-wide stack of open activities so they can all be finished together, and can
 * end the whole app. Base2Activity pushes itself in onCreate and removes itself in onDestroy, so
 * the stack holds open screens in creation order.
 */
package com.netease.yunxin.nertc.demo.basic

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

class AppManager {

    private val activityStack = Stack<Activity>()

    companion object {
        val instance: AppManager by lazy {
            AppManager()
        }
    }


    /**
     * 添加activity
     * @param activity
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * remove activity
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 完成所有activity
     */
    fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        // Cleared after the loop instead of removing each activity inside it, since changing the
        // stack while iterating over it would break the for loop.
        activityStack.clear()
    }

    /**
     * 完全退出APP
     * @param context
     */
    fun exitApp(context: Context) {
        finishAllActivity()
        val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityMgr.killBackgroundProcesses(context.packageName)
        exitProcess(0)
    }

}
