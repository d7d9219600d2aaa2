/*
 * Builds one process-wide Retrofit client on first access to instance and hands out service
 * implementations from it through create. The base URL is read once from the app.server.url system
 * property, with a fixed fallback, so changing the property later has no effect. Each request
 * passes through the application interceptors in the order they were added: cookie, login, the
 * pretty logger, then common headers. After those, an HttpLoggingInterceptor runs at network
 * level. The common interceptor attaches the token stored under SP_KEY_USER_TOKEN as the sa-token
 * header, so calls made before a token is saved carry an empty one.
 */
package com.netease.yunxin.nertc.demo.network

import android.util.Log
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.netease.yunxin.lib_network_kt.network.spUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private  constructor(){
    private val retrofit : Retrofit
    companion object{
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first callers share a single
         * instance.
         */
        val instance : RetrofitFactory by lazy {
            RetrofitFactory()
        }
    }

    init {
        // Every ApiService path begins with '/', so it resolves against the host root, and any
        // path segment placed in the base URL is dropped.
        val baseUrl = System.getProperty("app.server.url", "https://api.app-backend.example")
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(initOkHttpClient())
            .build()
        Log.d("xn","retrofit初始化")
    }

    /**
     * Each call returns a new proxy backed by the shared client; ApiRepository's lazy property
     * keeps one per repository.
     */
    fun <T : Any> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    private fun initOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC

        // Built with loggable(false), so this logger stays in the chain but is set not to print.
        val loggingInterceptor = LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BASIC)
            .log(Platform.INFO)
            .request("请求")
            .response("响应")
            .build()

        // 120 / 3L gives 40 seconds for each of the connect, read and write timeouts.
        val builder =  OkHttpClient.Builder()
            .connectTimeout(120 / 3L, TimeUnit.SECONDS)
            .readTimeout(120 / 3L, TimeUnit.SECONDS)
            .writeTimeout(120 / 3L, TimeUnit.SECONDS)
        // The order matters: the pretty logger runs before the common interceptor, so it sees
        // requests without sa-token. The network-level logger runs after every application
        // interceptor and sees the final headers.
        builder.addInterceptor(initCookieIntercept())
        builder.addInterceptor(initLoginIntercept())
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(initCommonInterceptor())
        builder.addNetworkInterceptor(logging)
        return builder.build()
    }


    private fun initCommonInterceptor(): Interceptor {
        return Interceptor {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is kept as well.
            val request = it.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("charset", "UTF-8")
            // The empty default means a missing token still produces a sa-token header with an
            // empty value.
            val token = spUtil.getString("SP_KEY_USER_TOKEN","")
            return@Interceptor it.proceed(request.addHeader("sa-token",token!!).build())
        }
    }

    private fun initCookieIntercept() : Interceptor{
        return Interceptor {
            val request = it.request()
            val response = it.proceed(request)
            val requestUrl = request.url.toString()
            val domain = request.url.host
            response
        }
    }

    private fun initLoginIntercept() : Interceptor{
        return Interceptor {
            val request = it.request()
            val builder = request.newBuilder()
            val domain = request.url.host
            if (domain.isNotEmpty()) {
            }
            it.proceed(builder.build())
        }
    }
    /**
     * Joins the cookie strings with ';' and strips the trailing separator, e.g. ["a=1", "b=2"]
     * becomes "a=1;b=2"; an empty list yields "".
     */
    private fun parseCookie(cookies: List<String>): String {
        if (cookies.isEmpty()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        for (cookie in cookies) {
            stringBuilder.append(cookie).append(";")
        }
        val len = stringBuilder.length
        if (len == 0) {
            return ""
        }
        return stringBuilder.deleteCharAt(len - 1).toString()
    }

    private fun saveCookie(domain: String, parseCookie: String) {
    }
}
