/*
 * Exposes live statistics to observers: getLiveStatistcsInfo runs the repository call and stores
 * the result in liveStatistics.
 */
package com.netease.biz_live.yunxin.live.anchor.statistics

import androidx.lifecycle.MutableLiveData

import com.netease.yunxin.nertc.demo.basic.BaseViewModel
import com.netease.yunxin.nertc.demo.bean.LiveStatisticsResponse
import com.netease.yunxin.nertc.demo.ext.initiateRequest

class StatisticsViewmodel : BaseViewModel<StatisticsRepository>() {
    val liveStatistics = MutableLiveData<LiveStatisticsResponse>()

    fun getLiveStatistcsInfo(params: MutableMap<String, Any>) {
        // initiateRequest receives the suspending call and loadState, and the result is assigned
        // to liveStatistics only when the call returns.
        initiateRequest(
            {liveStatistics.value = mRepository.getLiveStatistics(params)},
            loadState
        )
    }

}
