/*
 * Bundles a mutable list of live item responses with a page number and a total.
 */
package com.netease.yunxin.nertc.demo.bean

data class LiveItemPageResponse(
    val list: MutableList<LiveItemResponse>,
    val pageNum: Int,
    val total: Int
)
