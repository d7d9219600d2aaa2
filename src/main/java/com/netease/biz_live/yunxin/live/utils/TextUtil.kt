/*
 * Reads a raw resource as UTF-8 text; use closes the reader even if reading throws.
 */
package com.netease.biz_live.yunxin.live.utils

import android.content.Context

object TextUtil {
    /**
     * 读取res/raw下的文本文件（UTF-8）
     */
    fun getRawTxtFileContent(context: Context, rawId: Int): String {
        return context.resources.openRawResource(rawId).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
