// Stand-in for the server's live list endpoint.
package stubserver

/**
 * GET /app/live/getList: the caller's rooms as the home's live list pages them (LiveItemResponse),
 * newest first, then the seeded past lives (HomeRoutes.history); a room still pushing has status 1,
 * a closed one 2. The anchor live room reads its room back from here to continue a live.
 */
object LiveRoutes {
    fun register(server: StubServer) {
        server.route("GET", "/app/live/getList") { call ->
            val lives = RoomRoutes.rooms.filter { it.username == call.account() }.reversed().map { room ->
                val end = if (room.endTime == 0L) System.currentTimeMillis() else room.endTime
                val seconds = (end - room.createTime) / 1000
                mapOf(
                    "channelId" to room.channelId, "channelName" to room.channelName, "chatName" to room.title,
                    "chatRoomId" to room.chatRoomId, "cover" to room.cover, "createBy" to room.username,
                    "createTime" to room.createTime, "ext" to "", "id" to room.uid.toString(), "isDel" to 0, "liveId" to room.liveId,
                    "pushUrl" to room.pushUrl, "roomId" to room.roomId, "status" to (if (room.status == 1) 1 else 2),
                    "taskInfo" to null, "title" to room.title, "updateBy" to room.username, "updateTime" to room.createTime,
                    "userId" to room.imAccount, "viewerNum" to room.views.distinct().size.toString(),
                    "anchor" to room.imAccount, "uid" to room.uid, "headPortrait" to "", "uv" to room.views.distinct().size,
                    "pv" to room.views.size, "type" to 0, "endTime" to room.endTime, "startTime" to room.createTime,
                    "isVideo" to room.isVideo, "isAudio" to room.isAudio, "questionNum" to room.question,
                    "answerNum" to room.answer, "direction" to room.direction, "likesNum" to 0, "addr" to "",
                    "liveTime" to "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60),
                    "evaluateScore" to 0, "notice" to (room.notice ?: ""), "width" to room.width, "height" to room.height
                )
            } + HomeRoutes.history(call.account())
            val pageNo = call.params["pageNo"]?.toIntOrNull() ?: 1
            val pageSize = call.params["pageSize"]?.toIntOrNull() ?: 15
            mapOf("list" to lives.drop((pageNo - 1) * pageSize).take(pageSize), "pageNum" to pageNo, "total" to lives.size)
        }
    }
}
