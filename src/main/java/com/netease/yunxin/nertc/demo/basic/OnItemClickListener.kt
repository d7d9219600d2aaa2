/*
 * Implementers must supply both callbacks, even for single-mode lists.
 */
package com.netease.yunxin.nertc.demo.basic

/**
 * 列表条目点击：单选的位置，或多选的位置集合
 */
interface OnItemClickListener {
    fun onItemClick(position: Int)

    fun onMoreItemClick(set: Set<Int>)
}
