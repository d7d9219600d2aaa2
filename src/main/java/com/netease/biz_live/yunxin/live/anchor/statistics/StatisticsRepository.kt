/*
 * Fetches live view-count statistics through the inherited apiService and passes the response to
 * dataConvert together with the loadState LiveData given to the constructor.
 */
package com.netease.biz_live.yunxin.live.anchor.statistics

import androidx.lifecycle.MutableLiveData

import com.wellazo.common.base.state.State
import com.netease.yunxin.nertc.demo.ext.dataConvert
import com.netease.yunxin.nertc.demo.network.ApiRepository

class StatisticsRepository(val loadState : MutableLiveData<State>): ApiRepository() {

    suspend fun getLiveStatistics(params: MutableMap<String, Any>) =
        apiService.getViewCount(params).dataConvert(loadState)
}
