/*
 * Turns a pass-through notification whose JSON body has a "msg" field into a LogoutTipDialog on
 * the activity resumed most recently. The dialog shows the message and counts down from the
 * message's countdown value.
 */
package com.wellazo.livemanager

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData

/**
 * 服务器的系统消息（SystemMessage：countdown, msg）经云信透传通知到达时，在当前页面弹出下线提示
 */
object SystemMessageObserver : Observer<PassthroughNotifyData> {
    override fun onEvent(notifyData: PassthroughNotifyData) {
        // 透传通道也收麦位事件，只处理带msg的系统消息
        val json = JsonParser.parseString(notifyData.body)
        if (!json.isJsonObject || !json.asJsonObject.has("msg")) {
            return
        }
        val message = Gson().fromJson(json, SystemMessage::class.java)
        // Nothing is shown if no activity has been resumed, if it has been collected, or if it is
        // not a FragmentActivity.
        val activity = MyApp.mCurrentActivity?.get() as? FragmentActivity ?: return
        val dialog = LogoutTipDialog.getInstance(activity)
        // While a dialog is on screen, a second message is dropped, not queued, and the visible
        // text stays the same.
        if (dialog.isShow) {
            return
        }
        dialog.setIsShow(true)
        dialog.setTitle("下线通知")
            .setContent(message.msg)
            .setCountDown(message.countdown)
            .setPositive("下线", null)
            .setNegative("取消", null)
            .show(activity.supportFragmentManager, "LogoutTipDialog")
    }
}
