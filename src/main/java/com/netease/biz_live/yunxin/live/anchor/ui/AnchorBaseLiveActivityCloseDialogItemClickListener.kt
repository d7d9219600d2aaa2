/*
 * Handles taps in the live-management dialog. Every matched branch first dismisses the dialog. The
 * pause and end branches then ask the activity for a confirmation tips dialog, passing 1 with the
 * pause text and 2 with the end text.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.View
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveManageDialog

/**
 * AnchorBaseLiveActivity-LiveManageDialog.OnItemClickListener
 * 用于处理AnchorBaseLiveActivity关闭Dialog之后的逻辑处理
 */
class AnchorBaseLiveActivityCloseDialogItemClickListener(
    private val liveManageDialog: LiveManageDialog,
    private val activity: AnchorBaseLiveActivity) : LiveManageDialog.OnItemClickListener {

    /**
     * @param itemView 被点击的view
     * @return 始终返回true
     */
    override fun onItemClick(itemView: View?): Boolean {
        // A null itemView gives a null id, which matches no branch, so nothing happens and the tap
        // is still reported as handled.
        when (itemView?.id) {
            R.id.tv_cancel -> {
                liveManageDialog.dismiss()
            }
            R.id.tv_pause_live -> {
                liveManageDialog.dismiss()
                activity.setTipsDialog("您确定要暂停您的直播吗？", null, 1)
            }
            R.id.tv_exit_live -> {
                liveManageDialog.dismiss()
                activity.setTipsDialog("您确定要结束您的直播吗？", null, 2)
            }
        }
        return true
    }
}
