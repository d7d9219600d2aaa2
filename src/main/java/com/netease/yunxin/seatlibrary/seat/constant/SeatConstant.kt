/*
 * Numeric codes for seat actions and for the custom notifications about them. Each action from
 * apply to invite acceptance has a code from 1 to 10. Each has a matching notification code equal
 * to the action code plus 3000, so SEAT_ACTION_KICK 3 pairs with SEAT_NOTIFY_KICK 3003. Codes 3011
 * to 3015 report audio, video, seat, audience and custom-info changes and have no action
 * counterpart.
 */
package com.netease.yunxin.seatlibrary.seat.constant

/**
 * Action codes and notification codes must stay distinct, since 1–10 and 3001–3015 do not overlap;
 * keep the plus-3000 pairing when adding an action.
 */
object SeatConstant {
    //上麦
    const val SEAT_ACTION_ACCEPT_APPLY = 1
    //邀请上麦
    const val SEAT_ACTION_INVITE = 2
    //踢下麦
    const val SEAT_ACTION_KICK = 3
    //下麦
    const val SEAT_ACTION_LEAVE = 4
    //申请上麦
    const val SEAT_ACTION_APPLY = 5
    //取消上麦申请
    const val SEAT_ACTION_CANCEL_APPLY = 6
    //拒绝上麦
    const val SEAT_ACTION_REJECT_APPLY = 7
    //拒绝邀请上麦
    const val SEAT_ACTION_REJECT_INVITE = 8
    //取消邀请上麦
    const val SEAT_ACTION_CANCEL_INVITE = 9
    //接受邀请上麦
    const val SEAT_ACTION_ACCEPT_INVITE = 10


    //接受上麦申请的自定义通知
    const val SEAT_NOTIFY_ACCEPT_APPLY = 3001
    //邀请上麦的自定义通知
    const val SEAT_NOTIFY_INVITE = 3002
    //踢下麦的自定义通知
    const val SEAT_NOTIFY_KICK = 3003
    //主动下麦的自定义通知
    const val SEAT_NOTIFY_LEAVE = 3004
    //申请上麦的自定义通知
    const val SEAT_NOTIFY_APPLY = 3005
    //取消上麦申请的自定义通知
    const val SEAT_NOTIFY_CANCEL_APPLY = 3006
    //拒绝上麦申请的自定义通知
    const val SEAT_NOTIFY_REJECT_APPLY = 3007
    //拒绝邀请上麦的自定义通知
    const val SEAT_NOTIFY_REJECT_INVITE = 3008
    //取消邀请上麦的自定义通知
    const val SEAT_NOTIFY_CANCEL_INVITE = 3009
    //接受邀请上麦的自定义通知
    const val SEAT_NOTIFY_ACCEPT_INVITE = 3010

    //音频状态变更的自定义通知
    const val SEAT_STATE_NOTIFY_AUDIO_CHANGE = 3011
    //视频状态变更的自定义通知
    const val SEAT_STATE_NOTIFY_VIDEO_CHANGE  = 3012
    //麦位变更的自定义通知
    const val SEAT_STATE_NOTIFY_CHANGE = 3013
    //观众席成员进入的自定义通知
    const val SEAT_STATE_NOTIFY_AUDIENCE_ENTER = 3014
    //麦位用户自定义信息变更的自定义通知
    const val SEAT_STATE_NOTIFY_CUSTOM_INFO_CHANGE = 3015
}
