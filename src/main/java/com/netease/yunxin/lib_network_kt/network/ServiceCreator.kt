package com.netease.yunxin.lib_network_kt.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {
    /**
     * 网络请求基础地址：the "app.server.url" setting when given, else the app's backend.
     */
    private val baseUrl: String
        get() = System.getProperty("app.server.url", "https://api.app-backend.example")

    /**
     * Built on first use. The token is read on every request, so a new login applies at once.
     */
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(40L, TimeUnit.SECONDS)
            .readTimeout(40L, TimeUnit.SECONDS)
            .writeTimeout(40L, TimeUnit.SECONDS)
            .addInterceptor(Interceptor {
                val token = spUtil.getString("SP_KEY_USER_TOKEN", "") ?: ""
                it.proceed(
                    it.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("sa-token", token)
                        .build()
                )
            })
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
