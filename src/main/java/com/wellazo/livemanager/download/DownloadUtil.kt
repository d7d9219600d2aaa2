/*
 * Builds a DowloadBuild for a context and response body and applies the caller's setup block to
 * it; nothing downloads until startDowload is called.
 */
package com.wellazo.livemanager.download

import android.content.Context
import okhttp3.ResponseBody

object DownloadUtil {
    /**
     * 创建下载构造器，需要声明context
     * response,获取mine类型，文件长度和流
     */
    suspend fun dowload(
        context: Context,
        response: ResponseBody,
        block: DowloadBuild.() -> Unit,
    ): DowloadBuild {
        return DowloadBuild(context, response).apply(block)
    }
}
