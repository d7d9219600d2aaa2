/*
 * Handles taps in the horizontal live-management dialog the same way as the portrait listener.
 * Each matched branch dismisses the dialog. The pause and end branches then request a confirmation
 * tips dialog from the activity, with code 1 for pause and 2 for end.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.View
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.HorizentalLiveManageDialog

/**
 * AnchorBaseLiveActivity-HorizentalLiveManageDialog.OnItemClickListener
 * 用于处理AnchorBaseLiveActivity关闭Dialog之后的逻辑处理
 */
class AnchorBaseLiveActivityCloseHorizentalDialogItemClickListener(
    private val liveManageDialog: HorizentalLiveManageDialog,
    private val activity: AnchorBaseLiveActivity) : HorizentalLiveManageDialog.OnItemClickListener {

    /**
     * @param itemView 被点击的view
     * @return 始终返回true
     */
    override fun onItemClick(itemView: View?): Boolean {
        // Views with other ids, or a null view, fall through untouched and still return true.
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
