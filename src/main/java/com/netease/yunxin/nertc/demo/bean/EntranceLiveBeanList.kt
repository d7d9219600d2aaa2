/*
 * Groups one page of live entries, held in a mutable list, with pageNum and total.
 */
package com.netease.yunxin.nertc.demo.bean

data class EntranceLiveBeanList(
    val pageNum: Int,
    val total: Int,
    val list: MutableList<EntranceLiveBean>
)
