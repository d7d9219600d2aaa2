package com.netease.biz_live.yunxin.live.ui.widget

/**
 * The same refresh Header as the file library's (SmartRefreshLayout).
 */
typealias HeaderView = com.wellazo.filelibrary.HeaderView
