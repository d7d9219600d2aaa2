/*
 * Handles actions from the silk-bag list dialog during a live. A selected FileItem is sent to the
 * chat room as text, with its name as the body and its silkBagClass under the source extension
 * key. Two child buttons open the file library or the file-management screen, and other view ids
 * are ignored.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.content.Intent
import android.view.View
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.SilkListDialog
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.wellazo.filelibrary.FileLibraryActivity
import com.wellazo.filelibrary.FileManageActivity

/**
 * AnchorBaseLiveActivity-SelectSilkListener
 * 直播中的锦囊：选中的导办发到公屏（来源为它的分类），添加去导办库，管理去已上架管理
 */
class AnchorBaseLiveActivitySilkListener(private val activity: AnchorBaseLiveActivity) : SilkListDialog.SelectSilkListener {

    override fun onSilkSelect(info: FileItem?) {
        if (info != null) {
            activity.sendRoomMsg(info.name, mutableMapOf("source" to info.silkBagClass))
        }
    }

    override fun onChildClick(v: View) {
        when (v.id) {
            R.id.tv_add_file -> FileLibraryActivity.startActivity(activity)
            R.id.tv_manage_file -> activity.startActivity(Intent(activity, FileManageActivity::class.java))
        }
    }
}
