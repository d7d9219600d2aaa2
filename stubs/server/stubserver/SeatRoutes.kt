// Stand-in for the seat (co-host) server: seats, applies, picks and audience per room in memory; seat events go out through the IM stand-in's passthrough notification.
package stubserver

import com.netease.nimlib.sdk.auth.AuthServiceImpl
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserveImpl

/**
 * /seat/v1/\*: the caller is the account of the "accessToken" header (a token from StubServer.tokens).
 * A room opens on its first request; its anchor is the live room's (RoomRoutes, same roomId), else
 * that first caller. Seat events carry the live room's RTC channel (else the roomId).
 * Seats are numbered 1..seatCount (seed "seat.seatCount").
 */
object SeatRoutes {
    // seat status, as SeatState: 0 idle, 1 applying, 2 picking, 4 on seat, 5 closed
    private const val IDLE = 0
    private const val APPLYING = 1
    private const val PICKING = 2
    private const val ON_SEAT = 4
    private const val CLOSED = 5

    class Seat(val seatIndex: Int, val roomId: String) {
        var requestId: String? = null
        var nickName: String? = null
        var avatar: String? = null
        var videoState = 1
        var audioState = 1
        var accountId: String? = null
        var status = IDLE
        var avRoomUid = 0L
        var attachment: String? = null
    }

    /** A pending apply (by the account itself) or pick (by the anchor) for a seat. */
    class Request(val requestId: String, val account: String, val seat: Seat, val from: String)

    class Room(val id: String, val anchor: String, count: Int) {
        val seats = (1..count).map { Seat(it, id) }
        val applies = mutableListOf<Request>()
        val picks = mutableListOf<Request>()
        val members = linkedSetOf<String>()
        val uids = mutableMapOf<String, Long>()
    }

    private val rooms = mutableMapOf<String, Room>()
    private var nextId = 1

    private fun open(roomId: String, anchor: String): Room =
        rooms.getOrPut(roomId) { Room(roomId, anchor, StubServer.seed.getAsJsonObject("seat")?.get("seatCount")?.asInt ?: 4) }

    fun register(server: StubServer) {
        rooms.clear()
        server.route("GET", "/seat/v1/{roomId}/seatInfo", auth = false) { call ->
            synchronized(this) { room(call, call.param("roomId")).seats.map { info(it) } }
        }
        server.route("GET", "/seat/v1/{roomId}/{type}/list", auth = false) { call ->
            synchronized(this) { audience(call) }
        }
        server.route("POST", "/seat/v1/seatAction", auth = false) { call ->
            synchronized(this) { mapOf("requestId" to seatAction(call)) }
        }
        server.route("POST", "/seat/v1/seatChange", auth = false) { call ->
            synchronized(this) {
                val body = call.json()
                val seat = seatAt(room(call, body.get("roomId").asString), body.get("seatIndex")?.asInt)
                if (body.get("state").asInt == 1) {
                    if (seat.status == CLOSED) seat.status = IDLE
                } else {
                    clear(seat)
                    seat.status = CLOSED
                }
                true
            }
        }
        server.route("POST", "/seat/v1/avChange", auth = false) { call ->
            synchronized(this) {
                val body = call.json()
                val room = room(call, body.get("roomId").asString)
                val index = body.get("seatIndex")?.asInt
                val seat = if (index != null && index >= 0) seatAt(room, index)
                else room.seats.firstOrNull { it.status == ON_SEAT && it.accountId == body.get("toAccountId")?.asString }
                    ?: throw Fail(404, "user not on seat")
                body.get("audioState")?.let { seat.audioState = it.asInt }
                body.get("videoState")?.let { seat.videoState = it.asInt }
                true
            }
        }
        server.route("POST", "/seat/v1/customInfoChange", auth = false) { call ->
            synchronized(this) {
                val body = call.json()
                seatAt(room(call, body.get("roomId").asString), body.get("seatIndex")?.asInt).attachment =
                    body.get("customInfo").asString
                true
            }
        }
    }

    /** The caller's IM account (seed "accounts": username -> user.imAccount): seat accountIds and events use it. */
    private fun caller(call: Call): String {
        val name = StubServer.tokens[call.exchange.requestHeaders.getFirst("accessToken") ?: ""] ?: throw Fail(401, "token invalid")
        return users().firstOrNull { it.get("username")?.asString == name }?.get("imAccount")?.asString ?: name
    }

    private fun users() = StubServer.seed.getAsJsonArray("accounts")?.mapNotNull { it.asJsonObject.getAsJsonObject("user") } ?: emptyList()

    /** Nickname and avatar of an IM account, as the seed's user has them (else the account). */
    private fun profile(account: String): Pair<String, String> {
        val user = users().firstOrNull { it.get("imAccount")?.asString == account }
        return (user?.get("nickName")?.asString ?: account) to (user?.get("headPortrait")?.asString ?: "")
    }

    private fun room(call: Call, roomId: String): Room {
        val account = caller(call)
        return open(roomId, live(roomId)?.imAccount ?: account).also { it.members += account }
    }

    private fun live(roomId: String) = RoomRoutes.rooms.lastOrNull { it.roomId.toString() == roomId }

    private fun seatAt(room: Room, index: Int?): Seat =
        room.seats.firstOrNull { it.seatIndex == index } ?: throw Fail(404, "no seat $index")

    private fun audience(call: Call): Map<String, Any> {
        val room = room(call, call.param("roomId"))
        // type as AudienceType: 1 applying, 2 in the room without a seat, 3 on seat
        val list = when (call.param("type").toInt()) {
            1 -> room.applies.map { info(it.seat) }
            2 -> room.members.filter { m -> m != room.anchor && room.seats.none { it.accountId == m } }
                .map { m -> mapOf("seatIndex" to -1, "accountId" to m, "nickName" to profile(m).first, "avatar" to profile(m).second, "roomId" to room.id, "avRoomUid" to uid(room, m)) }
            3 -> room.seats.filter { it.status == ON_SEAT }.map { info(it) }
            else -> throw Fail(400, "bad type")
        }
        val size = call.params["pageSize"]?.toInt() ?: 20
        val page = call.params["pageNumber"]?.toInt() ?: 1
        return mapOf(
            "seatList" to list.drop((page - 1) * size).take(size),
            "applyCount" to room.applies.size,
            "seatCount" to room.seats.size
        )
    }

    /** Returns the requestId of the apply or pick the action concerns. */
    private fun seatAction(call: Call): String? {
        val body = call.json()
        val room = room(call, body.get("roomId").asString)
        val me = caller(call)
        val index = body.get("seatIndex")?.asInt
        val to = body.get("toAccountId")?.asString
        val requestId = body.get("requestId")?.asString
        val attachment = body.get("attachment")?.asString ?: ""
        fun find(list: MutableList<Request>, account: String?): Request =
            list.firstOrNull { (requestId == null || it.requestId == requestId) && (account == null || it.account == account) }
                ?: throw Fail(404, "no such request")
        fun event(type: Int, seat: Seat, user: String, from: String, to: String) =
            send(room, type, 0, info(seat), user, from, attachment, to)
        when (body.get("action").asInt) {
            // 1 accept apply (anchor)
            1 -> {
                val r = find(room.applies, to)
                room.applies.remove(r)
                seat(room, r.seat, r.account, r.requestId)
                event(3001, r.seat, r.account, me, r.account)
                return r.requestId
            }
            // 2 pick a user onto a seat (anchor)
            2 -> {
                val account = to ?: throw Fail(400, "missing toAccountId")
                val seat = free(room, index)
                val r = Request("req-${nextId++}", account, seat, me)
                room.picks += r
                seat.status = PICKING
                seat.requestId = r.requestId
                seat.accountId = account
                event(3002, seat, account, me, account)
                return r.requestId
            }
            // 3 kick (anchor), 4 leave (self)
            3, 4 -> {
                val account = if (body.get("action").asInt == 3) to else me
                val seat = room.seats.firstOrNull { it.status == ON_SEAT && it.accountId == account && (index == null || index < 0 || it.seatIndex == index) }
                    ?: throw Fail(404, "user not on seat")
                val copy = info(seat)
                clear(seat)
                if (account != me) send(room, 3003, 102, copy, account!!, me, attachment, account)
                send(room, 3004, if (account != me) 102 else 0, copy, account!!, me, attachment, account, room.anchor)
                return null
            }
            // 5 apply (self)
            5 -> {
                if (room.applies.any { it.account == me } || room.seats.any { it.status == ON_SEAT && it.accountId == me }) {
                    throw Fail(409, "already applying or on seat")
                }
                val seat = free(room, index)
                val r = Request("req-${nextId++}", me, seat, me)
                room.applies += r
                seat.status = APPLYING
                seat.requestId = r.requestId
                seat.accountId = me
                event(3005, seat, me, me, room.anchor)
                return r.requestId
            }
            // 6 cancel own apply, 7 reject apply (anchor)
            6, 7 -> {
                val cancel = body.get("action").asInt == 6
                val r = find(room.applies, if (cancel) me else to)
                room.applies.remove(r)
                val copy = info(r.seat)
                clear(r.seat)
                send(room, if (cancel) 3006 else 3007, 0, copy, r.account, me, attachment, if (cancel) room.anchor else r.account)
                return r.requestId
            }
            // 8 reject pick (self), 9 cancel pick (anchor)
            8, 9 -> {
                val reject = body.get("action").asInt == 8
                val r = find(room.picks, if (reject) me else to)
                room.picks.remove(r)
                val copy = info(r.seat)
                clear(r.seat)
                send(room, if (reject) 3008 else 3009, 0, copy, r.account, me, attachment, if (reject) r.from else r.account)
                return r.requestId
            }
            // 10 accept pick (self)
            10 -> {
                val r = find(room.picks, me)
                room.picks.remove(r)
                seat(room, r.seat, me, r.requestId)
                event(3010, r.seat, me, me, r.from)
                return r.requestId
            }
            else -> throw Fail(400, "bad action")
        }
    }

    /** The given open idle seat, or the first one when no index is given. */
    private fun free(room: Room, index: Int?): Seat {
        val seat = if (index == null || index < 0) room.seats.firstOrNull { it.status == IDLE } else seatAt(room, index)
        if (seat == null || seat.status != IDLE) throw Fail(409, "seat not free")
        return seat
    }

    private fun seat(room: Room, seat: Seat, account: String, requestId: String) {
        seat.status = ON_SEAT
        seat.accountId = account
        seat.requestId = requestId
        seat.nickName = profile(account).first
        seat.avatar = profile(account).second
        seat.audioState = 1
        seat.videoState = 1
        seat.avRoomUid = uid(room, account)
    }

    private fun clear(seat: Seat) {
        seat.status = IDLE
        seat.accountId = null
        seat.requestId = null
        seat.nickName = null
        seat.avatar = null
        seat.avRoomUid = 0
        seat.attachment = null
    }

    private fun uid(room: Room, account: String) = room.uids.getOrPut(account) { room.uids.size + 1L }

    private fun info(seat: Seat): Map<String, Any?> = mapOf(
        "seatIndex" to seat.seatIndex, "requestId" to seat.requestId, "nickName" to seat.nickName,
        "avatar" to seat.avatar, "videoState" to seat.videoState, "audioState" to seat.audioState,
        "accountId" to seat.accountId, "status" to seat.status, "roomId" to seat.roomId,
        "avRoomUid" to seat.avRoomUid, "attachment" to seat.attachment
    )

    /**
     * Sends a seat event about [user] (done by [from]) to each of [to] that is signed in to the IM
     * stand-in, as SeatEvent JSON. The RTC channel of the room is named after the room.
     */
    private fun send(room: Room, type: Int, reason: Int, seat: Map<String, Any?>, user: String, from: String, attachment: String, vararg to: String) {
        val event = mapOf(
            "type" to type,
            "reason" to reason,
            "seatInfo" to seat,
            "avRoomUser" to mapOf(
                "avRoomCName" to (live(room.id)?.channelName ?: room.id), "avRoomUid" to uid(room, user),
                "avRoomCheckSum" to "", "channelId" to (live(room.id)?.channelId ?: room.id)
            ),
            "fromUser" to mapOf("accountId" to from, "nickName" to profile(from).first, "avatar" to profile(from).second, "audio" to 1, "video" to 1, "customInfo" to ""),
            "attachment" to attachment
        )
        if (AuthServiceImpl.account() in to) {
            PassthroughServiceObserveImpl.deliver(from, StubServer.gson.toJson(event))
        }
    }
}
