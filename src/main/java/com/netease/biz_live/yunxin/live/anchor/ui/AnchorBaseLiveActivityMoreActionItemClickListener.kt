/*
 * Routes taps in the more-actions dialog to the activity. Most branches dismiss the dialog and
 * call one activity method. The camera and microphone toggles flip a flag on the activity, apply
 * it through the static VideoOption or AudioOption call, and return that call's result instead of
 * true.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.content.res.Configuration
import android.view.View
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.MoreActionDialog
import com.netease.yunxin.lib_live_room_service.impl.AudioOption
import com.netease.yunxin.lib_live_room_service.impl.VideoOption

/**
 * AnchorBaseLiveActivity MoreActionDialog.OnItemClickListener
 * 用于处理 AnchorBaseLiveActivity更多操作对话框之的逻辑处理
 */
class AnchorBaseLiveActivityMoreActionItemClickListener(private val moreActionDialog: MoreActionDialog,
                                                        private val activity: AnchorBaseLiveActivity) : MoreActionDialog.OnItemClickListener {

    /**
     * @param itemView 被点击的view
     * @return 开关摄像头/麦克风时返回设置结果，其余返回true
     */
    override fun onItemClick(itemView: View): Boolean{
        when (itemView.id) {
            R.id.tv_close -> {
                moreActionDialog.dismiss()
            }
            // Here the beauty dialog is opened before the more-actions dialog is dismissed, the
            // reverse of the other branches.
            R.id.tv_user_beauty -> {
                //设置美颜
                activity.showBeautyDialog()
                moreActionDialog.dismiss()
            }
            R.id.tv_user_filter -> {
                // 设置滤镜
                moreActionDialog.dismiss()
                activity.showCustomFilterDialog()
            }
            R.id.tv_user_camera_switch -> {
                //切换摄像头
                moreActionDialog.dismiss()
                activity.switchCamera()
            }
            R.id.tv_user_camera_on -> {
                //开启/关闭摄像头
                activity.cameraOn = !activity.cameraOn!!
                // Turning the camera on sends link message 15 and shows the local video view.
                // Turning it off sends 16 and sets the view to GONE, so it takes no layout space.
                if (activity.cameraOn==true) {
                    activity.roomService.sendLinkMessage(15)
                    activity.baseViewBinding.videoView.visibility = View.VISIBLE
                }else if(activity.cameraOn==false){
                    activity.roomService.sendLinkMessage(16)
                    activity.baseViewBinding.videoView.visibility = View.GONE
                }
                moreActionDialog.dismiss()
                // Returns the result for the new state. For example, cameraOn going from false to
                // true calls enableLocalVideo(true).
                return VideoOption.enableLocalVideo(activity.cameraOn!!)
            }
            R.id.tv_user_audio_on -> {
                //开启/关闭麦克风
                activity.audioOn = !activity.audioOn!!
                moreActionDialog.dismiss()
                // The mute flag is the inverse of audioOn. Toggling audioOn from true to false
                // calls muteLocalAudio(true).
                return AudioOption.muteLocalAudio(!activity.audioOn!!)
            }
            R.id.tv_user_manage -> {//用户管理
                // In landscape the user list opens as a dialog over the activity. In any other
                // orientation the activity navigates to the user-manage screen.
                if(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                    activity.showUserManageDialog()
                }else{
                    activity.startToUserManage()
                }
                moreActionDialog.dismiss()
            }
            R.id.tv_pause -> {//暂停直播
                moreActionDialog.dismiss()
                activity.setTipsDialog("您确定要暂停您的直播吗？", null, 1)
            }
            R.id.tv_exit -> { //关闭
                moreActionDialog.dismiss()
                activity.setTipsDialog("您确定要结束您的直播吗？", null, 2)
            }
            R.id.tv_post_message -> {//发布信息
                moreActionDialog.dismiss()
                activity.showPostDialog()
            }
        }

        return true
    }
}
