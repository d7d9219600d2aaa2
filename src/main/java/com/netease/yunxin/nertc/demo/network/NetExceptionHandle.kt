/*
 * Logs a failed request's throwable and, for network and parsing failures, posts a NETWORK_ERROR
 * state to the caller's LiveData.
 */
package com.netease.yunxin.nertc.demo.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import com.wellazo.common.base.state.State
import com.netease.yunxin.nertc.demo.state.StateType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object NetExceptionHandle {


    /**
     * Only these cause a state to be posted: HTTP error responses, refused connections, timeouts,
     * unresolved hosts and Gson parse failures. Any other throwable is only printed and logged,
     * and loadState keeps its value. A null throwable does nothing. postValue lets this be called
     * off the main thread.
     */
    fun handleException(e: Throwable?,loadState:MutableLiveData<State>) {
        e?.let {
            e.printStackTrace()
            Log.d("xn","exception："+e)
            when(e){
                is HttpException -> loadState.postValue(State(StateType.NETWORK_ERROR))
                is ConnectException -> loadState.postValue(State(StateType.NETWORK_ERROR))
                is SocketTimeoutException -> loadState.postValue(State(StateType.NETWORK_ERROR))
                is UnknownHostException -> loadState.postValue(State(StateType.NETWORK_ERROR))
                is JsonParseException -> loadState.postValue(State(StateType.NETWORK_ERROR))
            }
        }
    }
}
