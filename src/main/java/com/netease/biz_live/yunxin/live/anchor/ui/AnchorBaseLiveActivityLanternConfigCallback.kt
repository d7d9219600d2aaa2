/*
 * Handles the lantern config response. An isLantern value of 0 only shows a short "feature closed"
 * notice, and any other value opens the entrance dialog through the activity.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.blankj.utilcode.util.ToastUtils
import com.netease.yunxin.lib_live_room_service.bean.LiveConfigBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * AnchorBaseLiveActivity-NetRequestCallback
 * 用于处理AnchorBaseLiveActivity入场特效开关之后的逻辑处理
 */
class AnchorBaseLiveActivityLanternConfigCallback(private val activity: AnchorBaseLiveActivity) :
    NetRequestCallback<LiveConfigBean>() {

    override fun success(info: LiveConfigBean?) {
        // A null config is ignored, so neither the toast nor the dialog appears.
        if (info != null) {
            if (info.isLantern == 0) { // 入场特效功能已关闭 只做提示
                ToastUtils.showShort("该功能已关闭")
            } else {
                activity.showEntranceDialog()
            }
        }
    }

    override fun error(code: Int, msg: String) {

    }
}
