/*
 * Holds one file record whose fields are fixed except isSelect, which defaults to false and, like
 * every constructor property, feeds equals.
 */
package com.netease.yunxin.nertc.demo.bean

data class FileItem(
    val createTime: Long,
    val id: String,
    val isPut: Int,
    val name: String,
    val silkBagClass: String,
    val silkBagClassId: String,
    val text: String,
    val type: Int,
    val url: String,
    val videoId: String,
    val videoName: String,
     var isSelect: Boolean = false,
)
