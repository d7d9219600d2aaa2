package com.netease.yunxin.seatlibrary.seat.net

import com.netease.yunxin.seatlibrary.seat.model.SeatInfo

/**
 * {
 *   "seatList": [
 *     {
 *       "seatIndex": 0,
 *       "requestId": "请求seatIndex时返回的requestId",
 *       "nickName": "昵称",
 *       "avatar": "头像（当前麦位对应的用户如果离麦，头像输入为默认头像）",
 *       "videoState": 0,
 *       "audioState": 0,
 *       "accountId": "accId",
 *       "status": 0,
 *       "roomId": "4666",
 *       "avRoomUid": 5033,
 *       "ext":""
 *     }
 *   ],
 *   "applyCount": "请求排队人数",
 *   "seatCount": "房间麦位个数"
 * }
 */
class AudienceResp(
    val seatList: List<SeatInfo>,
    val applyCount: Int,
    val seatCount: Int
)
