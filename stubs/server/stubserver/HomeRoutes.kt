// Stand-in for the server's home endpoints: the anchor's live info, version check and update file.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The home tab's endpoints: GET /app/live/getLiveInfo (the anchor's profile from the login key
 * "accounts", the live from the room key "room", counts from the rooms of RoomRoutes and the
 * seeded past lives), GET /app/version/check against the version held under seed key "home",
 * and the update file's download.
 */
object HomeRoutes {
    private val seed: JsonObject get() = StubServer.seed.getAsJsonObject("home") ?: JsonObject()

    private fun JsonObject.list(key: String): List<JsonObject> = (getAsJsonArray(key) ?: JsonArray()).map { it.asJsonObject }

    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    /** The caller's seeded past (ended) lives as LiveItemResponse rows, newest first. */
    fun history(username: String): List<Map<String, Any?>> {
        if (seed.str("username") != username) return emptyList()
        val account = StubServer.seed.list("accounts").first { it.str("username") == username }
        val user = account.getAsJsonObject("user")
        return seed.list("lives").reversed().map { l ->
            val seconds = (l.get("endTime").asLong - l.get("startTime").asLong) / 1000
            mapOf(
                "channelId" to "", "channelName" to "", "chatName" to l.str("title"), "chatRoomId" to 0,
                "cover" to "", "createBy" to username, "createTime" to l.get("startTime").asLong, "ext" to "",
                "id" to l.str("id"), "isDel" to 0, "liveId" to l.str("id"), "pushUrl" to "", "roomId" to 0,
                "status" to 2, "taskInfo" to null, "title" to l.str("title"), "updateBy" to username,
                "updateTime" to l.get("endTime").asLong, "userId" to user.str("imAccount"),
                "viewerNum" to l.str("uv"), "anchor" to user.str("imAccount"), "uid" to account.str("uid").toLong(),
                "headPortrait" to user.str("headPortrait"), "uv" to l.get("uv").asInt, "pv" to l.get("pv").asLong,
                "type" to 0, "endTime" to l.get("endTime").asLong, "startTime" to l.get("startTime").asLong,
                "isVideo" to 1, "isAudio" to 1, "questionNum" to l.get("questionNum").asInt,
                "answerNum" to l.get("answerNum").asInt, "direction" to seed.get("direction").asInt, "likesNum" to 0,
                "addr" to "", "liveTime" to "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60),
                "evaluateScore" to 0, "notice" to "", "width" to 1280, "height" to 720
            )
        }
    }

    /** "1.10.2" > "1.9": compared part by part as numbers. */
    private fun newer(held: String, sent: String): Boolean {
        val a = held.split('.').map { it.toIntOrNull() ?: 0 }
        val b = sent.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    fun register(server: StubServer) {
        server.route("GET", "/app/live/getLiveInfo") { call ->
            val username = call.account()
            val account = StubServer.seed.list("accounts").firstOrNull { it.str("username") == username }
                ?: throw Fail(404, "账号不存在")
            val user = account.getAsJsonObject("user")
            val live = StubServer.seed.getAsJsonObject("room")?.list("lives")?.firstOrNull { it.str("username") == username }
                ?: throw Fail(404, "该账号没有直播间")
            val rooms = RoomRoutes.rooms.filter { it.username == username }
            val past = history(username)
            val question = rooms.sumOf { it.question.toLong() } + past.sumOf { (it["questionNum"] as Int).toLong() }
            val answer = rooms.sumOf { it.answer.toLong() } + past.sumOf { (it["answerNum"] as Int).toLong() }
            mapOf(
                "anchor" to live.str("anchor"), "cover" to live.str("cover"), "headPortrait" to user.str("headPortrait"),
                "imAccount" to user.str("imAccount"), "imToken" to user.str("imToken"), "liveId" to live.str("id"),
                "title" to live.str("title"), "uid" to account.str("uid").toLong(), "userId" to user.str("id"),
                "pv" to rooms.sumOf { it.views.size.toLong() } + past.sumOf { it["pv"] as Long },
                "uv" to rooms.sumOf { it.views.distinct().size.toLong() } + past.sumOf { (it["uv"] as Int).toLong() },
                // 应答率（%）
                "answer" to (if (question == 0L) 0L else answer * 100 / question), "question" to question,
                "phone" to account.str("phone"),
                "direction" to (rooms.lastOrNull()?.direction ?: seed.get("direction")?.asInt ?: 0)
            )
        }
        // 新版本：持有的版本比传来的新时返回它，否则data为空
        server.route("GET", "/app/version/check") { call ->
            val version = seed.getAsJsonObject("version")
            if (!newer(version.str("version"), call.param("version"))) return@route null
            mapOf(
                "id" to version.str("id"), "type" to version.get("type").asInt, "version" to version.str("version"),
                "content" to version.str("content"), "isForce" to version.get("isForce").asInt,
                "fileId" to version.str("fileId"), "fileName" to version.str("fileName"),
                "downloadPath" to System.getProperty(StubServer.SETTING) + "/app/version/download/" + version.str("fileName")
            )
        }
        // 安装包：size字节
        server.route("GET", "/app/version/download/{fileName}", auth = false) { call ->
            val version = seed.getAsJsonObject("version")
            if (call.param("fileName") != version.str("fileName")) throw Fail(404, "文件不存在")
            ByteArray(version.get("size").asInt) { (it % 251).toByte() }
        }
    }
}
