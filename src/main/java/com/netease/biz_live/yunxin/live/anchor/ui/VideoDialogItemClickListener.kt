/*
 * Handles taps in the video message dialog. Close just dismisses the dialog. The picture and video
 * items dismiss it and then start a pick through the activity's takePhoto, which is skipped when
 * takePhoto is null. When the stored orientation preference is 1, each pick call gets an extra
 * trailing 0 argument. Every tap returns false, and other ids do nothing.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.View

import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.VideoMsgDialog
import com.netease.yunxin.lib_network_kt.network.spUtil

internal class VideoDialogItemClickListener(private val videoMsgDialog: VideoMsgDialog, private val activity: AnchorSeatLiveActivity) : VideoMsgDialog.OnItemClickListener {
    override fun onItemClick(itemView: View?): Boolean {
        when (itemView?.id) {
            R.id.tv_close -> {
                videoMsgDialog.dismiss()
            }
            R.id.tv_picture_send -> {
                videoMsgDialog.dismiss()
                if (spUtil.getInt("SP_user_oritation", 0) == 1) {
                    activity.takePhoto?.onPickMultiple(9, 0)
                } else {
                    activity.takePhoto?.onPickMultiple(9)
                }
            }
            R.id.tv_video_send -> {
                videoMsgDialog.dismiss()
                if (spUtil.getInt("SP_user_oritation", 0) == 1) {
                    activity.takePhoto?.onPickVideoFromLibrary(1, 0)
                } else {
                    activity.takePhoto?.onPickVideoFromLibrary(1)
                }
            }
        }
        return false
    }
}
