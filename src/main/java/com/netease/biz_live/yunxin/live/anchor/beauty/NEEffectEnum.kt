/*
 * Lists four beauty effect types, each with its position index and default strength, and exposes
 * them as NEEffect values keyed by index.
 */
package com.netease.biz_live.yunxin.live.anchor.beauty

import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType

/**
 * 效果枚举
 */
enum class NEEffectEnum(
    private val index: Int,
    private val type: NERtcBeautyEffectType,
    private val level: Float
) {
    WHITEN(0, NERtcBeautyEffectType.kNERtcBeautyWhiten, 0.6f),   // 美白
    SMOOTH(1, NERtcBeautyEffectType.kNERtcBeautySmooth, 0.8f),   // 磨皮
    BIGEYE(2, NERtcBeautyEffectType.kNERtcBeautyBigEye, 0.7f),   // 大眼
    THINFACE(3, NERtcBeautyEffectType.kNERtcBeautyThinFace, 0.5f);  // 瘦脸

    companion object {
        /**
         * Each read builds a new map, so changes to it are not kept; for example, effects[1] is
         * the smoothing effect at 0.8f.
         */
        val effects: HashMap<Int, NEEffect>
            get() = NEEffectEnum.values().map {
                Pair(it.index, NEEffect(it.index, it.type, it.level))
            }.toMap(HashMap())
    }
}
