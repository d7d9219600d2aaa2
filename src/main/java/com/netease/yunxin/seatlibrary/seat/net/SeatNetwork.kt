/*
 * Sends the seat requests of a room to the server through a Retrofit service. Each suspend
 * function moves to Dispatchers.IO, packs its arguments into a map of request fields, hands the
 * map to the matching SeatApi method and awaits the call. The service is made once, on first use,
 * and shared by every function.
 */
package com.netease.yunxin.seatlibrary.seat.net

import android.text.TextUtils
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.network.ServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

/**
 * 麦位网络请求
 */
object SeatNetwork {

    /**
     * Built by ServiceCreator on the first request and reused by all later ones.
     */
    private val seatApi: SeatApi by lazy {
        ServiceCreator.create(
            SeatApi::class.java
        )
    }

    /**
     * Optional strings that are null or empty are dropped, so the !! below only runs on a
     * non-empty value. Example: seatAction("r1", 1, toAccountId = "") sends just roomId=r1 and
     * action=1.
     */
    suspend fun seatAction(
        roomId: String,
        action: Int,
        index: Int? = null,
        toAccountId: String? = null,
        attachment: String? = null,
        requestId: String? = null
    ): Response<RequestResp> = withContext(Dispatchers.IO) {
        // seatIndex is left out when index is null. toMutableMap lets the optional keys below be
        // added.
        val map: MutableMap<String, Any?> = if (index == null) {
            mapOf(
                "roomId" to roomId,
                "action" to action
            )
        } else {
            mapOf(
                "roomId" to roomId,
                "seatIndex" to index,
                "action" to action
            )
        }.toMutableMap()
        if (!TextUtils.isEmpty(toAccountId)) {
            map["toAccountId"] = toAccountId!!
        }
        if (!TextUtils.isEmpty(attachment)) {
            map["attachment"] = attachment!!
        }
        if (!TextUtils.isEmpty(requestId)) {
            map["requestId"] = requestId!!
        }
        // Retrofit's await suspends until the reply arrives, and it throws on a failed call or an
        // unsuccessful HTTP status instead of returning.
        seatApi.seatAction(map).await()
    }

    suspend fun seatChange(
        roomId: String,
        index: Int,
        state: Int
    ): Response<Boolean> = withContext(Dispatchers.IO) {
        val map = mapOf(
            "roomId" to roomId,
            "seatIndex" to index,
            "state" to state
        )
        seatApi.seatChange(map).await()
    }

    /**
     * The room id goes to seatApi.seatInfo on its own, with no field map.
     */
    suspend fun seatInfo(roomId: String): Response<List<SeatInfo>> = withContext(Dispatchers.IO) {
        seatApi.seatInfo(roomId).await()
    }

    suspend fun setSeatAvState(
        roomId: String,
        index: Int?,
        toAccountId: String? = null,
        audioState: Int? = null,
        videoState: Int? = null
    ): Response<Boolean> = withContext(Dispatchers.IO) {
        // seatIndex is always put in the map, even when index is null, unlike seatAction. An
        // empty toAccountId is still sent, since only null is skipped.
        val map = mutableMapOf<String, Any?>(
            "roomId" to roomId,
            "seatIndex" to index
        )
        // Audio and video states are sent only when given, so either one can be changed alone.
        audioState?.let { map["audioState"] = it }
        videoState?.let { map["videoState"] = it }
        toAccountId?.let { map["toAccountId"] = it }
        seatApi.setSeatAvState(map).await()
    }

    suspend fun setCustomInfo(roomId: String, index: Int, customInfo: String): Response<Boolean> =
        withContext(Dispatchers.IO) {
            val map = mapOf(
                "roomId" to roomId,
                "seatIndex" to index,
                "customInfo" to customInfo
            )
            seatApi.setCustomInfo(map).await()
        }

    /**
     * Room id and type are separate arguments, and the map holds only paging, with pageNumber
     * starting at 1 by default.
     */
    suspend fun getAudienceList(roomId: String, type: Int, pageSize: Int, pageNumber: Int = 1): Response<AudienceResp> =
        withContext(Dispatchers.IO) {
            val map = mapOf(
                "pageSize" to pageSize,
                "pageNumber" to pageNumber,
            )
            seatApi.getAudience(roomId, type, map).await()
        }
}
