/*
 * Tests the seat service against the stub seat server from both sides of a room. The service here
 * acts as one account, while other() sends the other party's HTTP requests with that party's
 * token. setUp maps both tokens, picks a fresh room and leaves any RTC channel. actAs must come
 * before any service call: it signs in to IM, configures the service with the stub's address and
 * registers a Recorder. Delegate events end up as strings in heard, which the tests wait on.
 */
package com.netease.yunxin.seatlibrary.seat.service

import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.SeatOptions
import com.netease.yunxin.seatlibrary.seat.delegate.SeatDelegate
import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEnterEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatLeaveEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickRequestEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatStateChangeEvent
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import com.netease.yunxin.seatlibrary.seat.params.ApplySeatParams
import com.netease.yunxin.seatlibrary.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class SeatServiceTest {
    /**
     * A shared singleton, configured again by actAs for each test's room.
     */
    private val service = SeatService.sharedInstance()
    private val heard = mutableListOf<String>()
    private var room = ""
    private val rtc = NERtcEx.getInstance()

    @Before
    fun setUp() {
        StubServer.tokens["tok-host"] = "host"
        StubServer.tokens["tok-aud"] = "aud"
        // nanoTime gives each test its own room id, so seat state on the stub does not carry
        // between tests.
        room = "room-${System.nanoTime()}"
        // Leaves any channel joined earlier, so the rtc.channelName checks start clean.
        rtc.leaveChannel()
    }

    /** Signs [account] in to IM and sets the seat service up for it, as its live room does. */
    private fun actAs(account: String) {
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account, "im-$account"))
        service.setupWithOptions(
            RuntimeEnvironment.getApplication(),
            SeatOptions(room, account, StubServer.start(), "app-key", rtcOption = true, token = "tok-$account")
        )
        service.addDelegate(Recorder())
    }

    /**
     * Turns a callback call into a pair: 200 with the success value, or the error code with its
     * message. It waits until either callback runs, then drains the main looper so work posted
     * after the answer also lands.
     */
    private fun <T> await(call: (CompletionCallback<T>) -> Unit): Pair<Int, Any?> {
        var result: Pair<Int, Any?>? = null
        call(object : CompletionCallback<T> {
            override fun success(info: T?) { result = 200 to info }
            override fun error(code: Int, msg: String) { result = code to msg }
        })
        waitFor { result != null }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    /**
     * The cast assumes success. An error message in second would make it throw here.
     */
    private fun seats(): List<SeatInfo> = await<List<SeatInfo>> { service.seatInfos(it) }.second as List<SeatInfo>

    /** A request of the other party's device to the seat server; returns the answer's data. */
    private fun other(account: String, path: String, body: Map<String, Any>? = null): JsonElement? {
        // Built on the base URL that start() returns, the same one actAs gives the service.
        val c = URL("${StubServer.start()}/seat/v1/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("accessToken", "tok-$account")
        // On HttpURLConnection, setting doOutput turns the default GET into a POST. Without a body
        // the request stays a GET.
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(StubServer.gson.toJson(body).toByteArray()) }
        }
        // Only the data field of the JSON answer is returned. An error status makes inputStream
        // throw instead.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.get("data")
    }

    /** This device is the audience: it applies for seat 2 and the anchor accepts. */
    private fun seatMe() {
        heard.clear()
        // The request id from the apply answer must be echoed by the host's action.
        val requestId = await<String> { service.applySeat(ApplySeatParams(2), it) }.second as String
        // The host's action carries this request id, so the stub can match it to this device's
        // pending apply.
        other("host", "seatAction", mapOf("roomId" to room, "action" to 1, "toAccountId" to "aud", "requestId" to requestId))
        // Done only once the accept event has arrived and the service has joined the room's RTC
        // channel.
        waitFor { "applyAccepted aud" in heard && rtc.channelName == room }
    }

    @Test
    fun anchorAcceptsApplyThenKicks() {
        actAs("host")
        // Seat index 2 shows up as seats()[1] in the list checks below.
        assertEquals(4, seats().size)
        // The audience applies through the server, which should then notify this host device's
        // delegate.
        val apply = other("aud", "seatAction", mapOf("roomId" to room, "action" to 5, "seatIndex" to 2))
        waitFor { "applyRequest aud" in heard }
        val requestId = apply!!.asJsonObject.get("requestId").asString
        assertEquals(200, await<Void> { service.acceptSeatApply(AnchorActionSeatParams(2, "aud", requestId), it) }.first)
        assertEquals("aud", seats()[1].accountId)

        assertEquals(200, await<Void> { service.kickSeat(AnchorActionSeatParams(2, "aud"), it) }.first)
        assertNull(seats()[1].accountId)
        // The leave event for this kick must carry reason 102.
        waitFor { "left aud 102" in heard }
    }

    @Test
    fun leaveAndKickTakeAudienceOffSeatAndRtc() {
        other("host", "$room/seatInfo")
        actAs("aud")
        seatMe()
        assertEquals(200, await<Void> { service.leaveSeat(Attachment(), it) }.first)
        // Leaving the seat also leaves the RTC channel.
        assertNull(rtc.channelName)
        assertNull(seats()[1].accountId)

        seatMe()
        // The host removes the audience from the other side. This device learns of it only through
        // server events, so the test waits on the channel.
        other("host", "seatAction", mapOf("roomId" to room, "action" to 3, "seatIndex" to 2, "toAccountId" to "aud"))
        waitFor { rtc.channelName == null }
        assertNull(seats()[1].accountId)
    }

    @Test
    fun errorAnswerReachesCallback() {
        actAs("aud")
        // The stub's code and message must reach error() unchanged, paired by await.
        assertEquals(404 to "user not on seat", await<Void> { service.leaveSeat(Attachment(), it) })
    }

    /**
     * Records only pick requests, apply requests, accepted applies and seat leaves. The other
     * callbacks do nothing.
     */
    private inner class Recorder : SeatDelegate {
        override fun onSeatStateChanged(event: SeatStateChangeEvent) {}
        override fun onSeatCustomInfoChanged(event: SeatStateChangeEvent) {}
        override fun onSeatVideoMuteStateChanged(event: SeatStateChangeEvent) {}
        override fun onSeatAudioMuteStateChanged(event: SeatStateChangeEvent) {}
        override fun onSeatPickRequest(event: SeatPickRequestEvent) { heard += "pickRequest ${event.seatInfo.accountId}" }
        override fun onSeatPickRequestCanceled(event: SeatPickRequestEvent) {}
        override fun onSeatPickAccepted(event: SeatPickEvent) {}
        override fun onSeatPickRejected(event: SeatPickEvent) {}
        override fun onSeatApplyRequest(event: SeatApplyEvent) { heard += "applyRequest ${event.seatInfo.accountId}" }
        override fun onSeatApplyRequestCanceled(event: SeatApplyEvent) {}
        override fun onSeatApplyAccepted(event: SeatApplyEvent) { heard += "applyAccepted ${event.seatInfo.accountId}" }
        override fun onSeatApplyRejected(event: SeatApplyEvent) {}
        override fun onSeatEntered(event: SeatEnterEvent) {}
        override fun onSeatLeft(event: SeatLeaveEvent) { heard += "left ${event.seatInfo.accountId} ${event.reason}" }
    }
}
