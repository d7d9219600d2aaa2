package com.netease.yunxin.nertc.demo.basic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.netease.yunxin.nertc.demo.util.CommonUtil
import com.wellazo.common.base.state.State

open class BaseViewModel<T : BaseRepository> : ViewModel() {

    val loadState by lazy {
        MutableLiveData<State>()
    }

    /**
     * The repository class is the type argument of the subclass, built with its
     * (loadState) constructor so that it reports into this view model's state.
     */
    val mRepository: T by lazy {
        CommonUtil.getClass<T>(this)
            .getDeclaredConstructor(MutableLiveData::class.java)
            .newInstance(loadState)
    }
}
