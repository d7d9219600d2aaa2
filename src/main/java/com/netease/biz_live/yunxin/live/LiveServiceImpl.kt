/*
 * Implements the live module service by passing launch requests straight to the live list screen;
 * initialization does nothing.
 */
package com.netease.biz_live.yunxin.live

import android.content.Context

import com.netease.biz_live.yunxin.live.ui.LiveListActivity

class LiveServiceImpl : LiveService {

    override fun launchPkLive(context: Context,title:String,type: Int) {
        LiveListActivity.launchLiveList(context,title,type)
    }

    override fun onInit(context: Context) {
    }
}
