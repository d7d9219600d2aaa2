/*
 * Holds the single Retrofit instance and the header values that HeaderInterceptor reads. init must
 * run first, because baseUrl, appKey and retrofit are lateinit and create throws without it. token
 * and lang are plain mutable fields, read again on each request.
 */
package com.netease.yunxin.seatlibrary.seat.network

import android.content.Context

import java.util.concurrent.TimeUnit

import com.netease.yunxin.kit.alog.ALog

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServiceCreator {
    /**
     * 用户toke（必要参数）
     */
    var token: String? = null

    /**
     * 语言参数（必要参数）
     */
    var lang = "zh"

    /**
     * 网络请求对基础链接
     */
    private lateinit var baseUrl: String

    /**
     * 用用application key（必要参数）
     */
    lateinit var appKey: String
        /**
         * appKey can only be set through init.
         */
        private set

    private lateinit var retrofit: Retrofit

    /**
     * 网络引擎请求初始化方法
     * @param context 上下文，必填项
     * @param url 网络请求基础地址，必填项
     * @param appKey 项目appKey，必填项
     */
    fun init(context: Context, url: String, appKey: String) {
        this.baseUrl = url
        this.appKey = appKey
        val logger =
            HttpLoggingInterceptor.Logger { message -> ALog.d("NetworkClient", message) }
        val interceptor = HttpLoggingInterceptor(logger)
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Logging is added before HeaderInterceptor, so logged requests do not show appKey,
        // accessToken or lang. Connect waits up to 30 s; read and write wait 5 s.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(HeaderInterceptor())
        // Scalars comes first, so String and primitive bodies are converted as raw text; every
        // other type falls through to Gson.
        retrofit = Retrofit.Builder()
            .baseUrl(this.baseUrl)
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // lang only changes away from Chinese: a locale "en" or "fr" sets "en", while "zh" leaves
        // the current value.
        val locale = context.resources.configuration.locale
        val language = locale.language
        if (!language.contains("zh")) {
            lang = "en"
        }
    }

    /**
     * Builds a proxy for a Retrofit interface on the shared client.
     */
    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
