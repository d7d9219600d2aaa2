/*
 * Sets up the process. The application stores itself as a static context and initialises NIMClient
 * with any IM account saved earlier. It subscribes SystemMessageObserver to pass-through
 * notifications and records the activity resumed most recently, which code outside an activity
 * uses to show UI.
 */
package com.wellazo.livemanager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserve
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseApplication
import java.lang.ref.WeakReference

class MyApp : BaseApplication() {

    companion object {
        /**
         * Set at the start of onCreate to the application itself, so it stays valid for the life
         * of the process.
         */
        var mContext: Context? = null

        /**
         * The activity last resumed, e.g. the live room that LogoutTipDialog closes.
         */
        var mCurrentActivity: WeakReference<Activity>? = null
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // 云信：有登录时保存的账号就自动登录
        NIMClient.init(this, loginInfo(), SDKOptions())
        // 服务器的系统消息（下线通知）
        NIMClient.getService(PassthroughServiceObserve::class.java).observePassthroughNotify(SystemMessageObserver, true)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Wrapped in a WeakReference, so a finished activity can still be collected;
                // readers must expect get() to return null.
                mCurrentActivity = WeakReference(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun loginInfo(): LoginInfo? {
        val account = spUtil.getString("SP_key_im_id", "")
        val token = spUtil.getString("SP_key_user_im_token", "")
        // Both values must be non-empty. For example, a saved account with an empty token yields
        // null, and NIMClient starts without a login.
        return if (account.isNullOrEmpty() || token.isNullOrEmpty()) null else LoginInfo(account, token)
    }
}
