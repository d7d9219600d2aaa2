/*
 * Reacts to buttons in the entrance-effect list dialog. Closing dismisses the dialog and makes the
 * activity reload its lantern list. The add button sends the user to the entrance library while
 * the dialog stays open.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.View
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.EntranceListDialog
import com.netease.yunxin.lib_live_room_service.bean.FileItem

/**
 * AnchorBaseLiveActivity-SelectSilkListener
 * 用于处理AnchorBaseLiveActivity入场特效列表的逻辑处理
 */
class AnchorBaseLiveActivityEntranceSilkListener(private val dialog: EntranceListDialog, private val activity: AnchorBaseLiveActivity) : EntranceListDialog.SelectSilkListener {

    override fun onSilkSelect(info: FileItem) {

    }

    override fun onChildClick(v: View) {
        when (v.id) {
            R.id.tv_close -> {
                dialog.dismiss()
                activity.getLanternList()
            }
            R.id.tv_add_file -> {
                activity.jumpToEntranceLibrary()
            }
        }
    }

}
