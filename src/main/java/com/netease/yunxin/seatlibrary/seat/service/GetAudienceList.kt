/*
 * Fetches one page of the audience list: the action lambda, a success handler and a failure
 * handler share one callback and go to Request.request.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.network.Request

internal suspend fun doGetAudienceList(type: Int, pageSize: Int, pageNumber: Int, callback: CompletionCallback<AudienceResp>) {
    Request.request({ getAudienceListAction(type, pageSize, pageNumber)},
        GetAudienceListSuccess(callback),
        GetAudienceListFailure(callback))
}
