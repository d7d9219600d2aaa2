/*
 * Mutable tag record whose id is optional and defaults to null.
 */
package com.netease.yunxin.nertc.demo.bean

data class SilkTagItem (
    var createTime: Long,
    var id: String? = null,
    var name: String
)
