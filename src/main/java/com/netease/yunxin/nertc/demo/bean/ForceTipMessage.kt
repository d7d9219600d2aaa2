/*
 * Carries one nullable strongTip string, so readers must handle a null value.
 */
package com.netease.yunxin.nertc.demo.bean

data class ForceTipMessage(
    val strongTip: String?,
)
