/*
 * Plain fragment base with a helper that pads a view by the status bar height through
 * StatusBarConfig.
 */
package com.netease.yunxin.nertc.demo.basic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    protected fun paddingStatusBarHeight(view: View){
        StatusBarConfig.paddingStatusBarHeight(activity as Activity, view)
    }

}
