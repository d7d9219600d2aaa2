/*
 * Audience-list failure handler: an (Int, String) -> Unit that passes the code and message
 * straight to the callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp

internal class GetAudienceListFailure (private val callback: CompletionCallback<AudienceResp>) :
  (Int, String) -> Unit{
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
