/*
 * Links coroutine requests to page state. initiateRequest runs a block and routes its failures to
 * NetExceptionHandle. dataConvert unwraps a BaseResponse, posts the matching State and throws on
 * any code but 200, which ends the block there.
 */
package com.netease.yunxin.nertc.demo.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.yunxin.nertc.demo.basic.BaseViewModel
import com.netease.yunxin.nertc.demo.network.NetExceptionHandle
import com.netease.yunxin.nertc.demo.state.StateType
import com.wellazo.common.base.state.State
import com.wellazo.common.network.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * 在 viewModelScope（主线程）里发起请求，异常交给 NetExceptionHandle
 */
fun BaseViewModel<*>.initiateRequest(block: suspend CoroutineScope.() -> Unit, loadState: MutableLiveData<State>) {
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cleared view model stops the coroutine quietly instead
            // of reporting a network failure.
            throw e
        } catch (e: Throwable) {
            NetExceptionHandle.handleException(e, loadState)
        }
    }
}

/**
 * 取出 data：code 200 报 SUCCESS；401 报 TOKEN_FAIL，其它报 ERROR(msg)，并抛出异常结束这次请求
 */
fun <T> BaseResponse<T>.dataConvert(loadState: MutableLiveData<State>): T {
    when (code) {
        200 -> {
            loadState.postValue(State(StateType.SUCCESS))
            return data
        }
        401 -> loadState.postValue(State(StateType.TOKEN_FAIL, msg ?: ""))
        else -> loadState.postValue(State(StateType.ERROR, msg ?: ""))
    }
    // Example: code 500 with msg "busy" posts ERROR("busy"), then throws "code 500: busy", which
    // initiateRequest hands to NetExceptionHandle.
    throw IllegalStateException("code $code: $msg")
}
