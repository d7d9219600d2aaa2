/*
 * Declares the Retrofit service interface for the live-room backend, covering version checks,
 * logout, creating, entering and closing rooms, rewards, co-host and manager lists, cycle notices,
 * snapshots, page and definition config, mute or kick, view counts, entrance lanterns, silk-bag
 * lists and expert role. Retrofit builds the implementation at runtime from these annotations, and
 * every call except downloadFile is a suspend function that must run inside a coroutine. Most
 * calls pass a Map through @QueryMap, so even the POST calls carry their parameters in the URL
 * query string. closeRoom, reward and enterRoom instead send the map as the request body, and
 * addLantern sends a list as the body. Results arrive wrapped in the network library's
 * Response<T>, except downloadFile, which returns the raw ResponseBody. Because downloadFile is
 * @Streaming, its body is not buffered in memory, so the caller must read and close it, and its
 * @Url argument replaces the relative path entirely.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.LiveConfigBean
import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.bean.LiveLanternItem
import com.netease.yunxin.lib_live_room_service.bean.LiveStatisticsResponse
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBeanList
import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_network_kt.network.Response
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Kotlin compiles parameter types such as Map<String, Any> and List<LiveLanternItem> to wildcard
 * forms like Map<String, ? extends Object>. This annotation keeps the plain generic types in the
 * bytecode, which is what Retrofit reads reflectively to pick parameter handlers and body
 * converters.
 */
@JvmSuppressWildcards
interface LiveRoomApi {

    /**
     * 查询当前版本
     */
    @GET("/app/version/check")
    suspend fun checkVersion(@QueryMap params: Map<String, Any>): Response<UpdateVersionBean>

    /**
     * 登出
     */
    @DELETE("/app/auth/logout")
    suspend fun logout(): Response<String>


    /**
     *  创建直播间
     */
    @POST("/app/live/create")
    suspend fun createRoom(@QueryMap params: Map<String, Any>): Response<CreateRoomResponse>


    /**
     *  关闭直播间
     */
    @POST("/app/live/close")
    suspend fun closeLive(@QueryMap params: Map<String, Any>): Response<Boolean>


    /**
     *  关闭直播间
     */

    @POST("/live/v1/close")
    suspend fun closeRoom(@Body params: Map<String, Any>): Response<Unit>



    /**
     *  打赏
     */
    @POST("/live/v1/reward")
    suspend fun reward(@Body params: Map<String, Any>): Response<Unit>


    /**
     *  进入直播间
     */
    @POST("/live/v1/info")
    suspend fun enterRoom(@Body params: Map<String, Any>): Response<LiveInfo>


    /**
     *  直播间信息上报
     */
    @POST("/app/live/sendMsg")
    suspend fun sendToServer(@QueryMap params: Map<String, Any>): Response<String>


    /**
     *  下载文件
     */
    @GET
    @Streaming
    suspend fun downloadFile(@Url downloadFile: String): ResponseBody

    /**
     *  查看连麦列表
     */
    @GET("/app/live/getConnectList")
    suspend fun getReceiveList(@QueryMap params: Map<String, Any>):Response<ReceiveLinkItemBeanList>

    /**
     *  添加连麦
     */
    @POST("/app/live/addConnect")
    suspend fun addConnect(@QueryMap params: Map<String, Any>):Response<String>

    /**
     *  删除连麦
     */
    @POST("/app/live/delConnect")
    suspend fun delConnect(@QueryMap params: Map<String, Any>):Response<String>

    /**
     *  查看场控列表
     */
    @GET("/app/live/getManageList")
    suspend fun getUserManageList(@QueryMap params: Map<String, Any>):Response<UserManageItemBeanList>

    /**
     * Unlike addConnect and delConnect, this link call is a GET with its parameters in the query
     * string. Its result is read as a plain String inside Response, so callers get no typed fields
     * back.
     */
    @GET("/app/live/link")
    suspend fun link(@QueryMap params: Map<String, Any>):Response<String>

    /**
     * 增加场控
     */
    @POST("/app/live/addManage")
    suspend fun addMessage(@QueryMap params: Map<String, Any>):Response<String>


    /**
     *  去除场控
     */
    @POST("/app/live/delManage")
    suspend fun delMessage(@QueryMap params: Map<String, Any>):Response<String>

    /**
     *  发布宣言
     */
    @POST("/app/live/saveCycleNotice")
    suspend fun saveAnnounce(@QueryMap params: Map<String, Any>):Response<String>


    /**
     *  更新宣言
     */
    @POST("/app/live/updateCycleNotice")
    suspend fun updateAnnounce(@QueryMap params: Map<String, Any>):Response<String>


    /**
     *  关闭宣言
     */
    @POST("/app/live/closeCycleNotice")
    suspend fun closeAnnounce(@QueryMap params: Map<String, Any>):Response<String>


    /**
     *  获取宣言
     */
    @GET("/app/live/getCycleNotice")
    suspend fun getAnnounce():Response<AnnounceBean>


    /**
     *  上传截图
     */
    @POST("/app/live/saveSnapshot")
    suspend fun postSnapshot(@QueryMap params: Map<String, Any>):Response<String>

    /**
     *  获取直播页面配置
     */
    @GET("/app/live/getSwitch")
    suspend fun getLiveConfig(@QueryMap params: Map<String, Any>):Response<LiveConfigBean>



    /**
     *  获取用户权限
     */
    @GET("/app/live/isManage")
    suspend fun getUserLiveState(@QueryMap params: Map<String, Any>):Response<UserRulerBean>

    /**
     *  禁言或者踢人
     */
    @GET("/app/live/muteOrShield")
    suspend fun manageUserRuler(@QueryMap params: Map<String, Any>):Response<String>

    /**
     *  获取禁言用户
     */
    @GET("/app/live/getUserList")
    suspend fun getRulerUserList(@QueryMap params: Map<String, Any>):Response<List<ReceiveLinkItemBean>>



    /**
     *  获取清晰度配置
     */
    @GET("/app/config/getDefinitionConfig")
    suspend fun getDefinitionConfig():Response<List<LiveHdBean>>

    /**
     *  获取在线人数
     */
    @GET("/app/statistics/getViewCount")
    suspend fun getViewCount(@QueryMap params: Map<String, Any>):Response<LiveStatisticsResponse>


    /**
     *  入场灯笼
     */
    @POST("/app/lantern/add")
    suspend fun addLantern(@Body datas: List<LiveLanternItem>):Response<String>


    /**
     *  获取灯笼
     */
    @GET("/app/lantern/getList")
    suspend fun getLanternList(@QueryMap params: Map<String, Any>):Response<List<EntranceDialogItem>>


    /**
     *  删除灯笼
     */
    @POST("/app/lantern/delete")
    suspend fun delLantern(@QueryMap params: Map<String, Any>):Response<String>

    /**
     *  有无推流列表
     */
    @GET("/app/silkBagClass/getLiveList")
    suspend fun getHasPushSilkTagList(@QueryMap params: Map<String, Any>):Response<List<SilkTagItem>>

    /**
     *  有无推流文件列表
     */
    @GET("/app/silkBag/getAppPutSilkBagList")
    suspend fun getAppPutSilkBagList(@QueryMap params: Map<String, Any>):Response<List<FileItem>>

    /**
     *  获取专家权限
     */
    @GET("/app/user/getExpert")
    suspend fun getRoleLinker(@QueryMap params: Map<String, Any>):Response<RoleLinkerBean>



}
