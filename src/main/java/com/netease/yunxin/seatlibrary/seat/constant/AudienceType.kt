package com.netease.yunxin.seatlibrary.seat.constant

/**
 * 观众分类
 */
object AudienceType {
    //仅申请上麦
    const val AUDIENCE_TYPE_APPLY = 1
    //仅进入观众列表
    const val AUDIENCE_TYPE_IDLE = 2
    //已上麦
    const val AUDIENCE_TYPE_ON_SEAT = 3
}
