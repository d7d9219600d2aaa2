/*
 * Forwards live-room network calls from callers' coroutines to a single LiveRoomApi instance,
 * shifting each request onto the IO dispatcher. Every method follows one pattern: it suspends the
 * caller, runs the matching roomApi call inside withContext(Dispatchers.IO), and hands back what
 * that call returns. Most results come back as Response wrappers around beans, while downloadFile
 * returns a raw OkHttp ResponseBody. No method catches exceptions, so a failed call throws out of
 * withContext to the caller. The only shared state is the lazily built roomApi.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object LiveRoomRepository {
    /**
     * createRoomApi runs once, on the first access from any method here. Kotlin's default lazy
     * mode synchronizes that first build, so callers that arrive at the same moment share one
     * instance instead of building two.
     */
    val roomApi: LiveRoomApi by lazy {
        createRoomApi()
    }

    /**
     * 创建直播间
     */
    suspend fun createLiveRoom(params: Map<String, Any>):
            Response<CreateRoomResponse> = withContext(Dispatchers.IO) {
        // withContext keeps the caller's thread free while the request runs on the IO pool, then
        // resumes the caller with the result. A caller on the main thread can therefore call any
        // method here directly from a coroutine. The params map is passed on as given, with no
        // checks or copying here.
        roomApi.createLiveRoom(params)
    }

    /**
     * 获取直播间配置信息
     */
    suspend fun getLiveConfig(params: Map<String, Any>): Response<LiveConfigBean> =
        withContext(Dispatchers.IO) {
            roomApi.getLiveConfig(params)
        }

    /**
     * userId is passed straight through as the single argument; any encoding of it is left to
     * roomApi.getRoleLinker.
     */
    suspend fun getRoleLinker(userId: String): Response<RoleLinkerBean> =
        withContext(Dispatchers.IO) {
            roomApi.getRoleLinker(userId)
        }

    /**
     * 进入直播间
     */
    suspend fun enterRoom(roomId: String): Response<LiveInfo> = withContext(Dispatchers.IO) {
        roomApi.enterRoom(roomId)
    }


    /**
     * closeRoom yields Response<Unit> and carries no payload, while closeLive below yields
     * Response<Boolean>. Callers should not treat the two as the same operation.
     */
    suspend fun closeRoom(roomId: String): Response<Unit> = withContext(Dispatchers.IO) {
        roomApi.closeRoom(roomId)
    }


    suspend fun closeLive(id: String): Response<Boolean> = withContext(Dispatchers.IO) {
        roomApi.closeLive(id)
    }

    /**
     * roomId and giftId go to roomApi.reward unchanged and in the same order.
     */
    suspend fun reward(roomId: String, giftId: Int)
            : Response<Unit> = withContext(Dispatchers.IO) {
        roomApi.reward(roomId, giftId)
    }

    suspend fun getSilkList(params: Map<String, Any>):
            Response<List<FileItem>> =
        withContext(Dispatchers.IO) {
            roomApi.getSilkList(params)
        }

    suspend fun getHasPushSilkTagList(params: Map<String, Any>):
            Response<List<SilkTagItem>> =
        withContext(Dispatchers.IO) {
            roomApi.getHasPushSilkTagList(params)
        }

    suspend fun postData(params: Map<String, Any>):
            Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.postData(params)
        }

    suspend fun getViewCount(params: Map<String, Any>) : Response<LiveStatisticsResponse> =
        withContext(Dispatchers.IO){
            roomApi.getViewCount(params)
        }

    suspend fun saveSnapshot(params: Map<String, Any>) : Response<String> =
        withContext(Dispatchers.IO){
            roomApi.saveSnapshot(params)
        }

    /**
     * logout takes no arguments, so whatever identifies the session must come from roomApi itself.
     */
    suspend fun logout() : Response<String> =
        withContext(Dispatchers.IO){
            roomApi.logout()
        }

    suspend fun addMessage(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.addMessage(params)
        }

    suspend fun delMessage(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.delMessage(params)
        }

    /**
     * addConnct forwards to roomApi.addConnect; the delete counterpart below forwards to
     * roomApi.delConnct.
     */
    suspend fun addConnct(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.addConnect(params)
        }

    suspend fun delConnct(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.delConnct(params)
        }

    suspend fun getUserLiveState(params: Map<String, Any>): Response<UserRulerBean> =
        withContext(Dispatchers.IO) {
            roomApi.getUserLiveState(params)
        }

    suspend fun getUserManageList(params: Map<String, Any>): Response<UserManageItemBeanList> =
        withContext(Dispatchers.IO) {
            roomApi.getUserManageList(params)
        }

    suspend fun manageUserRuler(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.manageUserRuler(params)
        }

    suspend fun getReceiveList(params: Map<String, Any>): Response<ReceiveLinkItemBeanList> =
        withContext(Dispatchers.IO) {
            roomApi.getReceiveList(params)
        }

    suspend fun link(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.link(params)
        }

    /**
     * getDefinitionConfig takes no parameters and returns the whole list of LiveHdBean entries
     * from roomApi.
     */
    suspend fun getDefinitionConfig(): Response<List<LiveHdBean>> = withContext(Dispatchers.IO) {
        roomApi.getDefinitionConfig()
    }

    suspend fun saveAnnounce(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.saveAnnounce(params)
        }

    /**
     * getAnnounce takes no arguments, unlike the other announcement methods, which all take a
     * params map.
     */
    suspend fun getAnnounce(): Response<AnnounceBean> = withContext(Dispatchers.IO) {
        roomApi.getAnnounce()
    }

    suspend fun closeAnnounce(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.closeAnnounce(params)
        }

    suspend fun updateAnnounce(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.updateAnnounce(params)
        }

    suspend fun getRulerUserList(params: Map<String, Any>): Response<List<ReceiveLinkItemBean>> =
        withContext(Dispatchers.IO) {
            roomApi.getRulerUserList(params)
        }

    suspend fun getLanternList(params: Map<String, Any>): Response<List<EntranceDialogItem>> =
        withContext(Dispatchers.IO) {
            roomApi.getLanternList(params)
        }

    /**
     * addlantern sends a typed list of LiveLanternItem rather than a params map, and the list goes
     * through unchanged as roomApi.addLantern's argument.
     */
    suspend fun addlantern(items: List<LiveLanternItem>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.addLantern(items)
        }

    suspend fun dellantern(params: Map<String, Any>): Response<String> =
        withContext(Dispatchers.IO) {
            roomApi.dellantern(params)
        }

    suspend fun checkVersion(params: Map<String, Any>): Response<UpdateVersionBean> =
        withContext(Dispatchers.IO) {
            roomApi.checkVersion(params)
        }

    /**
     * Only the call itself runs on the IO dispatcher. The returned ResponseBody streams its
     * content, so the bytes are read in whatever context the caller uses. The caller must also
     * close the body, as OkHttp requires.
     */
    suspend fun downloadFile(fileUrl: String): ResponseBody = withContext(Dispatchers.IO) {
        roomApi.downloadFile(fileUrl)
    }
}
