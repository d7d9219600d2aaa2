/*
 * Declares a module service that opens the live list screen for a title and type.
 */
package com.netease.biz_live.yunxin.live

import android.content.Context

import com.netease.yunxin.nertc.module.base.ModuleService

/**
 * 直播跳转接口
 */
interface LiveService : ModuleService {
    open fun launchPkLive(context: Context,title : String,type: Int)
}
