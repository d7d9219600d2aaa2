package com.netease.biz_live.yunxin.live.ui.widget

/**
 * The same refresh Footer as the file library's (SmartRefreshLayout).
 */
typealias FooterView = com.wellazo.filelibrary.FooterView
