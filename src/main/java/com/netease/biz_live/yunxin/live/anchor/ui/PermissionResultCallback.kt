/*
 * Handles the anchor's permission request. The audio dialog opens only when the granted list holds
 * exactly the activity's permissions, compared as collections. Any denial, permanent or not, shows
 * a failure toast and closes the activity.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R

internal class PermissionResultCallback(private val activity: AnchorSeatLiveActivity) : PermissionUtils.FullCallback {

    override fun onGranted(granted: List<String>) {
        if (CollectionUtils.isEqualCollection(granted, activity.permissions)) {
            activity.showAudioDialog()
        }
    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        ToastUtils.showShort(R.string.biz_live_authorization_failed)
        activity.finish()
    }
}
