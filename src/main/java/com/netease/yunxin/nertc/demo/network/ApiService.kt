/*
 * Declares the backend endpoints as Retrofit suspend functions, each returning a BaseResponse
 * wrapper around its payload type. Most calls take a caller-built query map, so the keys and
 * values become URL query parameters even on POST requests such as sortList. Password login is
 * different: it sends form fields, and a null device is left out of the form. addLantern is also
 * different: it posts its list as a JSON body through the Gson converter. Implementations come
 * from RetrofitFactory.create, so every call here goes through that client's interceptors and
 * 40-second timeouts.
 */
package com.netease.yunxin.nertc.demo.network

import com.wellazo.common.network.response.BaseResponse
import com.netease.yunxin.nertc.demo.bean.EntranceLiveBeanList
import com.netease.yunxin.nertc.demo.bean.EntranceSilkBeanList
import com.netease.yunxin.nertc.demo.bean.FileItem
import com.netease.yunxin.nertc.demo.bean.FileItemListPage
import com.netease.yunxin.nertc.demo.bean.LiveInfo
import com.netease.yunxin.nertc.demo.bean.LiveItemPageResponse
import com.netease.yunxin.nertc.demo.bean.LiveLanternItem
import com.netease.yunxin.nertc.demo.bean.LiveStatisticsResponse
import com.netease.yunxin.nertc.demo.bean.LoginResponse
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.netease.yunxin.nertc.demo.bean.UpdateVersionBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {
    //获取验证码
    @GET("/app/auth/getPhoneCode")
    suspend fun getSmsCode(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    //验证码登录
    @POST("/app/auth/modifyLogin")
    suspend fun smsLogin(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<LoginResponse>
    //密码登录
    @FormUrlEncoded
    @POST("/app/auth/login")
    suspend fun  pwdlogin(@Field("username") username: String,
                          @Field("password") password: String,
                          @Field("device") device: String?): BaseResponse<LoginResponse>
    //注销登录
    @DELETE("/app/auth/logout")
    suspend fun logout(): BaseResponse<String>

    //检查版本
    @GET("/app/version/check")
    suspend fun checkVersion(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<UpdateVersionBean>

    //获取所有的蚕丝列表
    @GET("/app/silkBag/getAppSilkBagList")
    suspend fun getAllSilkList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<FileItemListPage>

    //已上架的蚕丝列表
    @GET("/app/silkBag/getAppPutSilkBagList")
    suspend fun getAppPutSilkBagList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<FileItem>>

    /**
     * Returns the tag items as a bare list rather than a page object, unlike getAllSilkList, whose
     * result comes wrapped in FileItemListPage.
     */
    @GET("/app/silkBagClass/getList")
    suspend fun getSilkTagList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<SilkTagItem>>

    /**
     * Returns the same SilkTagItem list shape as getSilkTagList, but from the class endpoint's
     * getLiveList path.
     */
    @GET("/app/silkBagClass/getLiveList")
    suspend fun getHasPushSilkTagList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<SilkTagItem>>

    //获取直播信息
    @GET("/app/live/getLiveInfo")
    suspend fun getLiveInfo(): BaseResponse<LiveInfo>

    //获取直播列表
    @GET("/app/live/getList")
    suspend fun getLiveList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<LiveItemPageResponse>

    //获取直播在线人数
    @GET("/app/statistics/getViewCount")
    suspend fun getViewCount(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<LiveStatisticsResponse>

    //上蚕丝
    @GET("/app/silkBag/putShelfSilkBag")
    suspend fun putSilk(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    //下蚕丝
    @GET("/app/silkBag/offShelfSilkBag")
    suspend fun offSilk(@QueryMap params: Map<String, @JvmSuppressWildcards Any>) : BaseResponse<String>

    //保存蚕丝排序
    @POST("/app/silkBag/sortIosPutSilkBagList")
    suspend fun sortList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    //获取入口蚕丝列表
    @GET("/app/lantern/getSilkBagList")
    suspend fun getLanternSilkList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<EntranceSilkBeanList>

    //获取入口直播列表
    @GET("/app/lantern/getLiveList")
    suspend fun getLanternLiveList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<EntranceLiveBeanList>

    //添加灯笼
    @POST("/app/lantern/add")
    suspend fun addLantern(@Body datas: List<LiveLanternItem>): BaseResponse<String>

    //删除灯笼
    @GET("/app/lantern/delete")
    suspend fun delLantern(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>
}
