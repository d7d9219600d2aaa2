package com.netease.biz_live.yunxin.live.anchor.beauty

import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType

/**
 * 美颜效果类
 */
data class NEEffect(
    val index : Int,//位置
    val type: NERtcBeautyEffectType, //美颜类型
    val level: Float    //强度
)
