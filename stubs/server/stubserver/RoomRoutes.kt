// Stand-in for the server's live room endpoints: rooms, announcements, managers, muted users, links, lanterns.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The live room endpoints (LiveRoomApi, CreateRoomApi): rooms an anchor creates and closes, and per
 * anchor its announcement, managers, muted / shielded users, link requests, lanterns and statistics.
 * Anchors' lives, quality options, experts and users come from seed.json key "room"; the anchor's
 * profile (imAccount, uid, nickName, headPortrait) from the login key "accounts".
 * liveRoomId in the app's requests is the anchor's imAccount.
 */
object RoomRoutes {
    class Room(
        val id: String, val username: String, val imAccount: String, val liveId: String, val roomId: Long,
        val chatRoomId: Long, val uid: Long, val title: String, val cover: String, val notice: String?,
        val width: Int, val height: Int, val isAudio: Int, val isVideo: Int, val isRecord: Int, val direction: Int,
    ) {
        val channelName = "channel-$roomId"
        val channelId = "cid-$roomId"
        val pushUrl = "rtmp://push.stub/live/$roomId"
        val createTime = System.currentTimeMillis()
        var endTime = 0L
        /** 1 pushing, 0 closed */
        var status = 1
        /** accounts that entered, in order (pv = size, uv = distinct) */
        val views = mutableListOf<String>()
        val rewards = mutableListOf<Int>()
        var snapshots = 0
        var question = 0
        var answer = 0
    }

    /** A muted (type 1) / shielded (type 2), manager or link entry of one live room. */
    class Entry(val id: String, val liveRoomId: String, val userId: String, var type: Int, var status: Int) {
        val createTime = System.currentTimeMillis()
        var updateTime = createTime
    }

    val rooms = mutableListOf<Room>()
    /** account -> its announcement (AnnounceBean fields) */
    val announces = mutableMapOf<String, MutableMap<String, Any>>()
    val managers = mutableListOf<Entry>()
    val rulers = mutableListOf<Entry>()
    val connects = mutableListOf<Entry>()
    /** liveId -> its lanterns in their order */
    val lanterns = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    /** what /app/live/sendMsg reported: chatRoomId, type, uids, userInfo */
    val reports = mutableListOf<Map<String, String>>()
    private var next = 1L

    private val seed: JsonObject get() = StubServer.seed.getAsJsonObject("room") ?: JsonObject()

    private fun seedList(key: String): List<JsonObject> = (seed.getAsJsonArray(key) ?: JsonArray()).map { it.asJsonObject }

    private fun JsonObject.str(key: String, def: String = ""): String =
        get(key)?.takeUnless { it.isJsonNull }?.asString ?: def

    /** The login account (username) with its profile, its name standing in where none is seeded. */
    private fun profile(username: String): JsonObject {
        val user = (StubServer.seed.getAsJsonArray("accounts") ?: JsonArray()).map { it.asJsonObject }
            .firstOrNull { it.str("username") == username }
        val p = JsonObject()
        p.addProperty("username", username)
        p.addProperty("uid", user?.str("uid", "0")?.toLongOrNull() ?: 0L)
        p.addProperty("imAccount", user?.getAsJsonObject("user")?.str("imAccount", username) ?: username)
        p.addProperty("userId", user?.getAsJsonObject("user")?.str("id", username) ?: username)
        p.addProperty("nickName", user?.getAsJsonObject("user")?.str("nickName", username) ?: username)
        p.addProperty("headPortrait", user?.getAsJsonObject("user")?.str("headPortrait") ?: "")
        return p
    }

    private fun userInfo(userId: String): JsonObject? = seedList("users").firstOrNull { it.str("userId") == userId }

    /** The live the caller anchors: its seeded live. */
    private fun liveOf(username: String): JsonObject =
        seedList("lives").firstOrNull { it.str("username") == username } ?: throw Fail(404, "该账号没有直播间")

    private fun openRoom(imAccount: String): Room =
        rooms.lastOrNull { it.imAccount == imAccount && it.status == 1 } ?: throw Fail(404, "直播间不存在")

    private fun roomById(id: String): Room =
        rooms.lastOrNull { it.roomId.toString() == id || it.id == id || it.liveId == id } ?: throw Fail(404, "直播间不存在")

    private fun int(call: Call, key: String): Int = call.param(key).toIntOrNull() ?: throw Fail(400, "bad $key")

    private fun page(call: Call, list: List<Any>): Map<String, Any> {
        val pageNo = call.params["pageNo"]?.toIntOrNull() ?: 1
        val pageSize = call.params["pageSize"]?.toIntOrNull() ?: list.size.coerceAtLeast(1)
        return mapOf("list" to list.drop((pageNo - 1) * pageSize).take(pageSize), "pageNum" to pageNo, "total" to list.size)
    }

    private fun bean(e: Entry, typeAsString: Boolean = false): Map<String, Any> {
        val user = userInfo(e.userId)
        return mapOf(
            "createBy" to e.liveRoomId, "createTime" to e.createTime, "headPortrait" to (user?.str("headPortrait") ?: ""),
            "id" to e.id, "isDel" to 0, "liveRoomId" to e.liveRoomId, "name" to (user?.str("name", e.userId) ?: e.userId),
            "status" to e.status, "type" to (if (typeAsString) e.type.toString() else e.type), "updateBy" to e.liveRoomId,
            "updateTime" to e.updateTime, "userId" to e.userId
        )
    }

    private fun liveUser(p: JsonObject, room: Room): Map<String, Any?> = mapOf(
        "userId" to p.str("userId"), "accountId" to p.str("imAccount"), "chatRoomId" to room.chatRoomId,
        "roomUid" to p.get("uid").asLong, "avatar" to p.str("headPortrait"), "roomId" to room.roomId.toString()
    )

    fun register(server: StubServer) {
        rooms.clear(); announces.clear(); managers.clear(); rulers.clear(); connects.clear(); lanterns.clear(); reports.clear()

        // 开播：a new room on the caller's live, with the chosen definition's size
        server.route("POST", "/app/live/create") { call ->
            val p = profile(call.account())
            val live = liveOf(call.account())
            val hd = seedList("definitions").firstOrNull { it.str("id") == call.params["definition"] }
            val n = next++
            val room = Room(
                "room-$n", call.account(), p.str("imAccount"), live.str("id"), 1000 + n, 2000 + n, p.get("uid").asLong,
                live.str("title"), live.str("cover"), live.str("notice").ifEmpty { null },
                hd?.get("width")?.asInt ?: 720, hd?.get("height")?.asInt ?: 1280,
                int(call, "isAudio"), int(call, "isVideo"), int(call, "isRecord"), int(call, "direction")
            )
            rooms += room
            mapOf(
                "channelId" to room.channelId, "channelName" to room.channelName, "chatName" to room.title,
                "chatRoomId" to room.chatRoomId, "createBy" to room.username, "createTime" to room.createTime, "ext" to "",
                "id" to live.str("userId"), "isDel" to 0, "liveId" to room.liveId, "roomId" to room.roomId, "taskInfo" to null,
                "updateBy" to room.username, "updateTime" to room.createTime, "userId" to live.str("userId"),
                "pushUrl" to room.pushUrl, "anchor" to room.imAccount, "imAccount" to room.imAccount, "uid" to room.uid,
                "title" to room.title, "headPortrait" to p.str("headPortrait"), "cover" to room.cover, "notice" to room.notice,
                "width" to room.width, "height" to room.height
            )
        }
        // 关闭直播推流：id is the anchor's imAccount
        server.route("POST", "/app/live/close") { call ->
            val room = openRoom(call.param("id"))
            room.status = 0
            room.endTime = System.currentTimeMillis()
            true
        }
        server.route("POST", "/live/v1/close") { call ->
            val room = roomById(call.json().get("roomId")?.asString ?: throw Fail(400, "missing roomId"))
            room.status = 0
            room.endTime = System.currentTimeMillis()
            null
        }
        // 观众进入直播间
        server.route("POST", "/live/v1/info") { call ->
            val room = roomById(call.json().get("roomId")?.asString ?: throw Fail(400, "missing roomId"))
            if (room.status != 1) throw Fail(404, "直播已结束")
            room.views += call.account()
            mapOf(
                "appId" to 0L, "anchor" to liveUser(profile(room.username), room), "chatRoomId" to room.chatRoomId.toString(),
                "joinUserInfo" to liveUser(profile(call.account()), room), "roomId" to room.roomId.toString(),
                "title" to room.title, "notice" to room.notice,
                "live" to mapOf(
                    "roomId" to room.roomId.toString(), "chatRoomId" to room.chatRoomId.toString(), "liveStatus" to room.status,
                    "liveType" to 0, "audienceCount" to room.views.distinct().size, "roomTopic" to room.title,
                    "cover" to room.cover, "roomCname" to room.channelName, "roomCid" to room.channelId,
                    "nickname" to profile(room.username).str("nickName"), "rewardTotal" to room.rewards.size,
                    "liveConfig" to mapOf(
                        "userCid" to "", "sessionId" to "", "live" to "", "pushUrl" to room.pushUrl, "roominfo" to "",
                        "channelId" to room.channelId
                    ),
                    "createTime" to room.createTime
                )
            )
        }
        server.route("POST", "/live/v1/reward") { call ->
            val body = call.json()
            roomById(body.get("roomId")?.asString ?: throw Fail(400, "missing roomId")).rewards +=
                body.get("giftId")?.asInt ?: throw Fail(400, "missing giftId")
            null
        }
        server.route("POST", "/app/live/sendMsg") { call ->
            reports += listOf("chatRoomId", "type", "uids", "userInfo").associateWith { call.param(it) }
            "success"
        }
        server.route("POST", "/app/live/saveSnapshot") { call ->
            openRoom(call.param("id")).snapshots++
            "success"
        }

        // 连麦：申请 / 邀请记录
        server.route("GET", "/app/live/getConnectList") { call ->
            page(call, connects.filter { it.liveRoomId == call.param("liveRoomId") && it.type == int(call, "type") }.map { bean(it) })
        }
        // 可邀请的用户：seed users without a link record (status -1), then the records of the type
        server.route("GET", "/app/live/getUserList") { call ->
            val mine = connects.filter { it.liveRoomId == call.param("liveRoomId") }
            seedList("users").filter { u -> mine.none { it.userId == u.str("userId") } }
                .map { bean(Entry("user-${it.str("userId")}", call.param("liveRoomId"), it.str("userId"), int(call, "type"), -1)) } +
                mine.filter { it.type == int(call, "type") }.map { bean(it) }
        }
        server.route("POST", "/app/live/addConnect") { call ->
            val e = connects.firstOrNull { it.liveRoomId == call.param("liveRoomId") && it.userId == call.param("userId") }
                ?: Entry("connect-${next++}", call.param("liveRoomId"), call.param("userId"), 0, 0).also { connects += it }
            call.params["type"]?.toIntOrNull()?.let { e.type = it }
            call.params["status"]?.toIntOrNull()?.let { e.status = it }
            e.updateTime = System.currentTimeMillis()
            "success"
        }
        server.route("POST", "/app/live/delConnect") { call ->
            if (!connects.removeAll { it.liveRoomId == call.param("liveRoomId") && it.userId == call.param("userId") }) {
                throw Fail(404, "连麦记录不存在")
            }
            "success"
        }
        server.route("GET", "/app/live/link") { call ->
            openRoom(call.param("liveRoomId"))
            "success"
        }

        // 场控
        server.route("POST", "/app/live/addManage") { call ->
            if (managers.none { it.liveRoomId == call.param("liveRoomId") && it.userId == call.param("userId") }) {
                managers += Entry("manage-${next++}", call.param("liveRoomId"), call.param("userId"), 0, 1)
            }
            "success"
        }
        server.route("POST", "/app/live/delManage") { call ->
            if (!managers.removeAll { it.liveRoomId == call.param("liveRoomId") && it.userId == call.param("userId") }) {
                throw Fail(404, "不是场控")
            }
            "success"
        }
        // 禁言(type 1) / 黑名单(type 2) 列表
        server.route("GET", "/app/live/getManageList") { call ->
            page(call, rulers.filter { it.liveRoomId == call.param("liveRoomId") && it.type == int(call, "type") }
                .map { bean(it, typeAsString = true) })
        }
        // status 0 puts the user on the type's list, 1 takes them off
        server.route("GET", "/app/live/muteOrShield") { call ->
            val liveRoomId = call.param("liveRoomId")
            val userId = call.param("userId")
            val type = int(call, "type")
            when (int(call, "status")) {
                0 -> if (rulers.none { it.liveRoomId == liveRoomId && it.userId == userId && it.type == type }) {
                    rulers += Entry("ruler-${next++}", liveRoomId, userId, type, 0)
                }
                1 -> rulers.removeAll { it.liveRoomId == liveRoomId && it.userId == userId && it.type == type }
                else -> throw Fail(400, "bad status")
            }
            "操作成功"
        }
        server.route("GET", "/app/live/isManage") { call ->
            val mine = rulers.filter { it.liveRoomId == call.param("liveRoomId") && it.userId == call.param("userId") }
            mapOf("shield" to mine.any { it.type == 2 }, "mute" to mine.any { it.type == 1 })
        }

        // 循环公告：one per anchor; 9450 when none was saved
        server.route("GET", "/app/live/getCycleNotice") { call ->
            announces[call.account()] ?: throw Fail(9450, "暂无公告")
        }
        server.route("POST", "/app/live/saveCycleNotice") { call ->
            val now = System.currentTimeMillis()
            announces[call.account()] = mutableMapOf(
                "createBy" to call.account(), "createTime" to now, "cycleTime" to int(call, "cycleTime"),
                "id" to "notice-${next++}", "isDel" to 0, "status" to int(call, "status"), "title" to call.param("title"),
                "updateBy" to call.account(), "updateTime" to now, "userId" to call.account()
            )
            "success"
        }
        server.route("POST", "/app/live/updateCycleNotice") { call ->
            val a = announces[call.account()] ?: throw Fail(9450, "暂无公告")
            call.params["cycleTime"]?.let { a["cycleTime"] = it.toInt() }
            call.params["status"]?.let { a["status"] = it.toInt() }
            call.params["title"]?.let { a["title"] = it }
            a["updateTime"] = System.currentTimeMillis()
            "success"
        }
        server.route("POST", "/app/live/closeCycleNotice") { call ->
            val a = announces[call.account()] ?: throw Fail(9450, "暂无公告")
            a["status"] = 0
            a["updateTime"] = System.currentTimeMillis()
            "success"
        }

        // 直播间开关
        server.route("GET", "/app/live/getSwitch") { call ->
            val live = seedList("lives").firstOrNull { it.str("id") == call.param("liveId") } ?: throw Fail(404, "直播间不存在")
            val config = live.deepCopy()
            config.remove("username")
            config.addProperty("status", if (rooms.any { it.liveId == live.str("id") && it.status == 1 }) 1 else 0)
            config.addProperty("uv", rooms.filter { it.liveId == live.str("id") }.flatMap { it.views }.distinct().size)
            config.addProperty("pv", rooms.filter { it.liveId == live.str("id") }.sumOf { it.views.size })
            config.addProperty("liveNum", rooms.count { it.liveId == live.str("id") })
            config
        }
        server.route("GET", "/app/config/getDefinitionConfig") { _ -> seed.getAsJsonArray("definitions") ?: JsonArray() }
        server.route("GET", "/app/user/getExpert") { call ->
            seedList("experts").firstOrNull { it.str("userId") == call.param("userId") } ?: throw Fail(404, "不是专家")
        }
        server.route("GET", "/app/statistics/getViewCount") { call ->
            val room = roomById(call.param("id"))
            val end = if (room.endTime == 0L) System.currentTimeMillis() else room.endTime
            val seconds = (end - room.createTime) / 1000
            // start and end as the date-time texts the home list shows
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm")
            mapOf(
                "answer" to room.answer, "startTime" to time.format(Date(room.createTime)), "endTime" to time.format(Date(end)), "liveName" to room.title,
                "pv" to room.views.size.toString(), "userName" to profile(room.username).str("nickName"),
                "liveTime" to "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60),
                "question" to room.question.toString(), "uv" to room.views.distinct().size.toString()
            )
        }

        // 入场灯笼：the live's lanterns in the order last saved
        server.route("GET", "/app/lantern/getList") { call -> lanterns[call.param("liveId")] ?: emptyList<Any>() }
        server.route("POST", "/app/lantern/add") { call ->
            val items = JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }.sortedBy { it.get("sort").asInt }
            items.groupBy { it.str("liveId") }.forEach { (liveId, list) ->
                lanterns[liveId] = list.map { item ->
                    // type 0 points to a live (seed "lives"), any other to an on-shelf file, shown with the file's own type
                    if (item.get("type")?.takeUnless { it.isJsonNull }?.asInt == 0) {
                        val live = seedList("lives").firstOrNull { it.str("id") == item.str("id") } ?: throw Fail(404, "直播间不存在")
                        mapOf(
                            "id" to "lantern-${next++}", "relationId" to item.str("id"), "type" to 0,
                            "status" to (if (rooms.any { it.liveId == item.str("id") && it.status == 1 }) 1 else 0),
                            "title" to live.str("title"), "cover" to live.str("cover")
                        )
                    } else {
                        val file = FileRoutes.files.firstOrNull { it.id == item.str("id") } ?: throw Fail(404, "视频导办不存在")
                        mapOf(
                            "id" to "lantern-${next++}", "relationId" to file.id, "type" to file.type, "status" to 1,
                            "title" to file.name, "url" to file.url, "videoId" to file.videoId, "videoName" to file.videoName
                        )
                    }
                }.toMutableList()
            }
            "success"
        }
        listOf("POST", "GET").forEach { method ->
            server.route(method, "/app/lantern/delete") { call ->
                lanterns.remove(call.param("liveId")) ?: throw Fail(404, "没有入场灯笼")
                "success"
            }
        }
    }
}
