/*
 * Holds one entry record; isPut, isSelect and isEnable can change after creation, and isSelect and
 * isEnable default to false and true.
 */
package com.netease.yunxin.nertc.demo.bean

/**
 * All flags are constructor properties, so changing one changes the generated equals and hashCode.
 */
data class EntranceSilkBean(
    val createTime: Long,
    val id: String,
    val imgName: String,
    var isPut: Int,
    val name: String,
    val silkBagClass: String,
    val silkBagClassId: String,
    val text: String,
    val type: Int,
    val imgUrl: String,
    val url: String,
    val videoId: String,
    val videoName: String,
    var isSelect: Boolean = false,
    var isEnable: Boolean = true,
)
