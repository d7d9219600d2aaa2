/*
 * Pairs a list of UserManageItemBean entries with pageNum and total; total is stored separately
 * from list.size.
 */
package com.netease.yunxin.lib_live_room_service.bean

data class UserManageItemBeanList(
    val list: List<UserManageItemBean>,
    val pageNum: Int,
    val total: Int
)
