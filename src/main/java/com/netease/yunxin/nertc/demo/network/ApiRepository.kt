/*
 * Gives repository subclasses a lazily created ApiService from the shared Retrofit client, and an
 * extension that builds a new one on every call.
 */
package com.netease.yunxin.nertc.demo.network

import com.netease.yunxin.nertc.demo.basic.BaseRepository

abstract  class ApiRepository : BaseRepository() {


    protected val apiService by lazy {
       RetrofitFactory.instance.create(ApiService::class.java)
    }

}

fun ApiRepository.getApiService(): ApiService = RetrofitFactory.instance.create(ApiService::class.java)
