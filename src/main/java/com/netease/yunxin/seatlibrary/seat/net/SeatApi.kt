package com.netease.yunxin.seatlibrary.seat.net

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.network.Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Every path starts with "/", so Retrofit resolves it from the host root and drops any path in the
 * base URL. Each method returns an unstarted Call that must be executed or enqueued. Map bodies
 * are serialized by the configured converter. QueryMap values become query parameters through
 * toString().
 */
interface SeatApi {

    /**
     * 麦位信息查询
     */
    @GET("/seat/v1/{roomId}/seatInfo")
    fun seatInfo(@Path("roomId") roomId: String): Call<Response<List<SeatInfo>>>

    /**
     * 成员列表查询
     * 传入1或0
     * 1为上麦列表
     * 0为排队列表
     */
    @GET("/seat/v1/{roomId}/{type}/list")
    fun getAudience(
        @Path("roomId") roomId: String,
        @Path("type") type: Int,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any?>
    ): Call<Response<AudienceResp>>

    /**
     * 麦位操作
     * seatMode 0：加入排队 1：上麦 2：下麦 3：拉黑
     * accountId: 上麦或拉黑用户的accountId
     * avRoomUid: 上麦或拉黑用户的avRoomUid
     * requestId 请求seatIndex时返回的requestId
     */
    @POST("/seat/v1/seatAction")
    fun seatAction(@Body requestBody: Map<String, @JvmSuppressWildcards Any?>): Call<Response<RequestResp>>

    /**
     * 麦位替换
     * accountId: 替换上来人的accountId
     * avRoomUid: 替换上来人的avRoomUid
     * requestId: 请求seatIndex时返回的requestId
     * seatIndex: 举例-- 当前房主麦位是3号麦位，请求替换1号麦位的上麦用户，则这里请求参数为1
     * seat: 1
     */
    @POST("/seat/v1/seatChange")
    fun seatChange(@Body requestBody: Map<String, @JvmSuppressWildcards Any?>): Call<Response<Boolean>>

    /**
     * 麦位音视频状态变更
     * type 0-视频 1-音频
     * state 音频 1开 0关 视频 1开 0关
     * avRoomUid : 需更改状态的用户avRoomUid
     */
    @POST("/seat/v1/avChange")
    fun setSeatAvState(@Body requestBody: Map<String, @JvmSuppressWildcards Any?>): Call<Response<Boolean>>

    /**
     * 麦位信息变更（自定义拓展字段）
     * seatIndex : 需更改状态的seatIndex
     * requestId : 请求seatIndex时返回的requestId
     * ext: 可参考GiftInfo类
     */
    @POST("/seat/v1/customInfoChange")
    fun setCustomInfo(@Body requestBody: Map<String, @JvmSuppressWildcards Any?>): Call<Response<Boolean>>
}
