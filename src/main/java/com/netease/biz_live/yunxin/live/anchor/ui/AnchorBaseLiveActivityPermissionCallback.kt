/*
 * Receives the result of requesting missedPermissions. The view is initialized only when the
 * granted list matches that list. Any denial shows a failure toast and finishes the activity.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R

/**
 * AnchorBaseLiveActivity-PermissionUtils.FullCallback
 * 用于处理AnchorBaseLiveActivity权限申请之后的逻辑处理
 */
class AnchorBaseLiveActivityPermissionCallback(private val missedPermissions: List<String>,
                                               private val activity: AnchorBaseLiveActivity) : PermissionUtils.FullCallback {

    /**
     * 权限申请成功
     */
    override fun onGranted(granted: List<String>) {
        // isEqualCollection compares elements with their counts, ignoring order. A partial grant
        // therefore leaves the view uninitialized.
        if (CollectionUtils.isEqualCollection(granted, missedPermissions)) {
            activity.initView()
        }
    }

    /**
     * 权限申请失败 关闭界面
     */
    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        ToastUtils.showShort(R.string.biz_live_authorization_failed)
        activity.finish()
    }
}
