/*
 * Contract for a business module that receives a Context through onInit.
 */
package com.netease.yunxin.nertc.module.base

import android.content.Context

/**
 * 业务模块服务：模块加载时初始化
 */
interface ModuleService {
    fun onInit(context: Context)
}
