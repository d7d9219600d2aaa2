package com.netease.biz_live.yunxin.live.utils

/**
 * The same helper as the file library's SpUtils (dp2pix).
 */
typealias SpUtils = com.wellazo.filelibrary.SpUtils
