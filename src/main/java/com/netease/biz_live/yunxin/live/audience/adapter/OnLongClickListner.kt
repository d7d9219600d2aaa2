/*
 * Single callback for a long press at a list position, returning a Boolean.
 */
package com.netease.biz_live.yunxin.live.audience.adapter

interface OnLongClickListner {
    fun onLongClick(position: Int): Boolean
}
