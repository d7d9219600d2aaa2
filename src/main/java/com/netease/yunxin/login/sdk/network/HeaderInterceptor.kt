/*
 * An OkHttp interceptor that copies shared values from NetworkService into headers on each
 * outgoing request, then passes the request down the chain. appKey, token, parentScope and scope
 * are added one by one, and only when they are non-null and non-empty. After them come every
 * headerParam entry, then lang and Content-Type. Because addHeader appends, a name already on the
 * request gets a second value instead of being replaced.
 */
package com.netease.yunxin.login.sdk.network

import com.netease.yunxin.login.sdk.utils.HelperUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 *  header interceptor
 *
 */
internal class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        NetworkService.appKey?.let {
            if (it.isNotEmpty()) {
                builder.addHeader("appKey", it)
            }
        }
        NetworkService.token?.let {
            if (it.isNotEmpty()) {
                builder.addHeader("accessToken", it)
            }
        }
        NetworkService.parentScope?.let {
            if (it.isNotEmpty()) {
                builder.addHeader("parentScope", it)
            }
        }
        NetworkService.scope?.let {
            if (it.isNotEmpty()) {
                builder.addHeader("scope", it)
            }
        }

        // Extra headers added through NetworkService.addHeaderParam(s).
        NetworkService.headerParam.forEach { (key, value) -> builder.addHeader(key, value.toString()) }
        // lang is "zh" only when HelperUtils.getLang() equals "zh". Any other result sends "en".
        builder.addHeader("lang", if (HelperUtils.getLang().equals("zh")) "zh" else "en")
        builder.addHeader("Content-Type", " application/json")
        return chain.proceed(builder.build())
    }
}
