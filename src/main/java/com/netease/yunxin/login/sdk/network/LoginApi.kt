/*
 * A Retrofit service that declares the account-centre POST endpoints: token login, SMS code
 * sending, phone login with automatic registration, email login, email registration, email code
 * sending and email password reset. Each endpoint is a suspend function that sends its map
 * parameter as the request body. Each returns this package's Response wrapper, typed UserInfo for
 * login and register calls, JsonObject for code sending and Boolean for the password reset.
 */
package com.netease.yunxin.login.sdk.network

import com.google.gson.JsonObject
import com.netease.yunxin.login.sdk.model.UserInfo

import retrofit2.http.Body
import retrofit2.http.POST

internal interface LoginApi {

    /**
     * 手机号一键登录
     *
     * @param params
     */
    @POST("/userCenter/v1/auth/loginByToken")
    suspend fun loginByToken(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserInfo>

    /**
     * 发送手机登录验证码
     *
     * @param params
     */
    @POST("userCenter/v1/auth/sendLoginSmsCode")
    suspend fun sendLoginSmsCode(@Body params: Map<String?, @JvmSuppressWildcards Any?>?): Response<JsonObject>

    /**
     * 手机号登录和自动注册
     *
     * @param params
     */
    @POST("/userCenter/v1/auth/loginRegisterByCode")
    suspend fun loginRegisterByCode(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<UserInfo>

    /**
     * 邮箱登录
     *
     * @param params
     */
    @POST("/userCenter/v1/auth/email/login")
    suspend fun loginByEmail(@Body params: Map<String?, @JvmSuppressWildcards Any?>?): Response<UserInfo>

    /**
     * 邮箱注册
     *
     * @param params
     */
    @POST("/userCenter/v1/auth/email/register")
    suspend fun registerByEmail(
        @Body params: Map<String?, @JvmSuppressWildcards Any?>?
    ): Response<UserInfo>

    /**
     * 发送邮件验证码
     *
     * @param params
     */
    @POST("/userCenter/v1/auth/email/sendLoginEmailCode")
    suspend fun sendLoginEmailCode(
        @Body params: Map<String?, @JvmSuppressWildcards Any?>?
    ): Response<JsonObject>

    /**
     * 根据邮箱重置密码
     *
     * @param params
     */
    @POST("/userCenter/v1/auth/email/resetPassword")
    suspend fun resetPasswordByEmail(
        @Body params: Map<String?, @JvmSuppressWildcards Any?>?
    ): Response<Boolean>

}
