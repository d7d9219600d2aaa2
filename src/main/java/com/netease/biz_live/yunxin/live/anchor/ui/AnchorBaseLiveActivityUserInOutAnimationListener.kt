/*
 * Chains the user enter/leave animations. When one animation ends, any entry still in the
 * activity's userInOutList posts empty message 0 to mHandler. Otherwise notifyUserInOut is
 * cleared.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.animation.Animation

/**
 * AnchorBaseLiveActivity-AnimationListener
 * 用于处理AnchorBaseLiveActivity中出入场动画播放完成之后的逻辑
 */
class AnchorBaseLiveActivityUserInOutAnimationListener(private val activity: AnchorBaseLiveActivity) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        if (activity.userInOutList.size>0) {
            activity.mHandler.sendEmptyMessage(0)
        }else{
            activity.notifyUserInOut = false
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
