/*
 * Audience-list success handler: hands the response to the callback as is, including a null
 * response, without checking it.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp

internal class GetAudienceListSuccess(private val callback: CompletionCallback<AudienceResp>) :
    (AudienceResp?) -> Unit {
    override fun invoke(resp: AudienceResp?) {
        callback.success(resp)
    }

}
