package com.netease.yunxin.lib_network_kt.network

import android.app.Application

/**
 * 网络模块的 Application，保存 context 给 spUtil 使用
 */
open class NetApplication : Application() {

    companion object {
        lateinit var context: Application
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
