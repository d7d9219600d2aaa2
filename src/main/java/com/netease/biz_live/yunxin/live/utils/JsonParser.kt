/*
 * Builds text by appending the first cw candidate of each ws entry, in order.
 */
package com.netease.biz_live.yunxin.live.utils

import org.json.JSONException
import org.json.JSONObject

/**
 * 听写结果解析
 */
object JsonParser {

    /**
     * 取出听写结果json里每个词（ws[].cw[0].w）拼成文字
     */
    fun parseIatResult(json: String): String {
        val ret = StringBuffer()
        try {
            val words = JSONObject(json).getJSONArray("ws")
            for (i in 0 until words.length()) {
                // 每个词取第一个候选
                val items = words.getJSONObject(i).getJSONArray("cw")
                ret.append(items.getJSONObject(0).getString("w"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ret.toString()
    }
}
