/*
 * Adds the same headers to each outgoing request, reading ServiceCreator's shared values at send
 * time, so a token set later applies to the next call.
 */
package com.netease.yunxin.seatlibrary.seat.network

import android.text.TextUtils

import okhttp3.Interceptor

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Reading the lateinit appKey throws if ServiceCreator.init has not run yet.
        if (!TextUtils.isEmpty(ServiceCreator.appKey)) {
            builder.header("appKey", ServiceCreator.appKey)
        }
        // A null or empty token sends no accessToken header.
        if (!TextUtils.isEmpty(ServiceCreator.token)) {
            builder.header("accessToken", ServiceCreator.token!!)
        }
        // lang is always sent: "zh" by default, or "en" after init on a non-Chinese locale.
        builder.header("lang", ServiceCreator.lang)
        builder.header(
            "Content-Type", " application/json"
        )
        return chain.proceed(builder.build())
    }
}
