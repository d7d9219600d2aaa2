/*
 * Integer codes 0 and 1 named LIVE and FILE, plus a main-page action string.
 */
package com.wellazo.livemanager

object Constants {

    const val LIVE = 0

    const val FILE = 1

    //主页
    const val MAIN_PAGE_ACTION = "https://netease.yunxin.live.home"
}
