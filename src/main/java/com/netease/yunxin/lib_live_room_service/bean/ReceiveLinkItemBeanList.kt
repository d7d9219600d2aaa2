/*
 * One page of ReceiveLinkItemBean entries plus its Int pageNum and total.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class ReceiveLinkItemBeanList(
    val list: List<ReceiveLinkItemBean>,
    val pageNum: Int,
    val total: Int
)
