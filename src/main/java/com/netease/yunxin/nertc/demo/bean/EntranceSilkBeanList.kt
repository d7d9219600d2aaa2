/*
 * Wraps one page of EntranceSilkBean entries with its page number and total count.
 */
package com.netease.yunxin.nertc.demo.bean

data class EntranceSilkBeanList(
    val pageNum: Int,
    val total: Int,
    val list: List<EntranceSilkBean>,
)
