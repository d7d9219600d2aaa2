// Stand-in for the NetEase NERtc NERtcBeautyEffectType.
package com.netease.lava.nertc.sdk.video;

public enum NERtcBeautyEffectType {
    kNERtcBeautyWhiten,
    kNERtcBeautySmooth,
    kNERtcBeautyBigEye,
    kNERtcBeautyThinFace
}
