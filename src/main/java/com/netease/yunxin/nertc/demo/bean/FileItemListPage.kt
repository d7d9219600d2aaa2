/*
 * Pairs one page of FileItem records with its page number and total count.
 */
package com.netease.yunxin.nertc.demo.bean

data class FileItemListPage(
    val list: List<FileItem>,
    val pageNum: Int,
    val total: Int,
)
