/*
 * Gives the input helper the anchor-info bar's height and the input container, both read from the
 * activity's view binding on every call.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.biz_live.yunxin.live.audience.utils.TestInputUtils

class AnchorBaseLiveActivityInputParamHelper(private val activity: AnchorBaseLiveActivity) :
    TestInputUtils.InputParamHelper {

    /**
     * Returns 0 until the anchor-info bar has been laid out.
     */
    override fun getHeight(): Int {
        return activity.baseViewBinding.clyAnchorInfo.height
    }

    override fun getInputView(): ConstraintLayout {
        return activity.baseViewBinding.clInput
    }
}
