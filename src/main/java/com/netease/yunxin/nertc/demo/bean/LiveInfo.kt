package com.netease.yunxin.nertc.demo.bean

/*
* 直播间信息bean
* */
data class LiveInfo(
    val anchor: String, //主播账号
    val cover: String,//直播间封面地址
    val headPortrait: String,//主播头像
    val imAccount: String,//im账号
    val imToken: String,//im账号token
    val liveId: String,//直播间id
    val title: String,//直播间标题
    val uid: Long,//主播netease_nertc sdk的uid
    val userId: String,//主播云信账号
    val pv:Long,
    val uv:Long,
    val answer:Long,//应答率
    val question:Long,//提问数
    val phone:String,
    val direction:Int,//横竖屏 0：竖屏 1：横屏
)
