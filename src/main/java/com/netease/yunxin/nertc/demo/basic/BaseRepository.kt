package com.netease.yunxin.nertc.demo.basic

/**
 * Repository基类，子类的构造参数为 (loadState: MutableLiveData<State>)，由 BaseViewModel 创建
 */
open class BaseRepository
