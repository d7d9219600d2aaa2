package com.netease.biz_live.yunxin.live.audience.adapter

/**
 * 列表条目点击监听
 */
interface OnItemClickListener
