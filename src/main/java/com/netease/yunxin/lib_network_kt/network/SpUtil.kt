package com.netease.yunxin.lib_network_kt.network

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用的 SharedPreferences 读写
 */
object spUtil {

    private const val NAME = "sp_util"

    private val sp: SharedPreferences
        get() = NetApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String, def: String): String? = sp.getString(key, def)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
