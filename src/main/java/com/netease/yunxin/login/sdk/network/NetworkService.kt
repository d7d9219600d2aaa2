/*
 * Holds one process-wide Retrofit instance, along with the app key, scopes, token and a mutable
 * header map that other code reads. init must run before create, because create uses the lateinit
 * retrofit and throws UninitializedPropertyAccessException until then. Calling init again replaces
 * the client and base URL but keeps any headers already added. Headers can be added before or
 * after init, since init and both adders create the map on first use.
 */
package com.netease.yunxin.login.sdk.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object NetworkService {

    private lateinit var baseUrl: String

    lateinit var appKey: String
        private set

    var token: String? = null

    lateinit var scope: String
        private set

    lateinit var parentScope: String
        private set

    lateinit var headerParam: MutableMap<String, Any>
        private set

    private lateinit var retrofit: Retrofit

    fun init(
        context: Context,
        url: String,
        appKey: String,
        parentScope: String,
        scope: String
    ) {
        this.baseUrl = url
        this.appKey = appKey
        this.parentScope = parentScope
        this.scope = scope
        // Keeps entries added through addHeaderParam or addHeaderParams before init, or by an
        // earlier init call.
        if (!::headerParam.isInitialized) {
            headerParam = HashMap()
        }

        val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                ALog.d("NetworkClient", message)
            }
        })
        // Only a debuggable build writes headers and full request and response bodies of every
        // call to the debug log; a release build logs nothing of them.
        logging.level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // A connect can wait up to 30 seconds, but a read or write gives up after 5 seconds.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(HeaderInterceptor())

        // The scalars converter comes first, so String and primitive bodies are read and written
        // as plain text and every other type falls through to Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        this.retrofit = retrofit
    }

    /**
     * 根据传入的 Api 的 Class 对象, 用动态代理获取 Api 实例.
     */
    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /**
     * Creates the map on first use so that headers can be set before init.
     */
    fun addHeaderParam(key: String, value: String) {
        if (!::headerParam.isInitialized) {
            headerParam = HashMap()
        }
        // A repeated key overwrites the earlier value.
        headerParam[key] = value
    }

    fun addHeaderParams(params: Map<String, Any>) {
        if (!::headerParam.isInitialized) {
            headerParam = HashMap()
        }
        // Keys already present take the values from params.
        headerParam.putAll(params)
    }
}
