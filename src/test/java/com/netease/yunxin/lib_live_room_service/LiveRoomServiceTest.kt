/*
 * Calls LiveRoomService's shared instance against the stub server. Before each test, token
 * room-test is registered for the anchor, stored as the user token, and the service is set up;
 * destroyInstance drops it afterwards. Results come back through NetRequestCallback. Result
 * records each callback as a list, so a test can wait for it with waitFor and compare the whole
 * outcome in one assertion.
 */
package com.netease.yunxin.lib_live_room_service

import android.net.Uri
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.impl.EnterRoomSuccess
import com.netease.yunxin.lib_live_room_service.param.CreateRoomParam
import com.netease.yunxin.lib_network_kt.DownloadCallback
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.spUtil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.RoomRoutes
import stubserver.StubServer
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LiveRoomServiceTest {
    /**
     * JUnit builds a new test object for each test, so this asks for the shared instance again
     * after the previous test destroyed it.
     */
    private val service = LiveRoomService.sharedInstance()

    /** Results a callback reported: "ok" with the value, or "error" with code and message. */
    private class Result<T> : NetRequestCallback<T>() {
        // This stays null until either callback runs. A success is stored as ["ok", value], and an
        // error as ["error", code, message].
        var outcome: Any? = null
        override fun success(info: T?) { outcome = listOf("ok", info) }
        override fun error(code: Int, message: String) { outcome = listOf("error", code, message) }
    }

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.tokens["room-test"] = "anchor"
        spUtil.putString("SP_KEY_USER_TOKEN", "room-test")
        // as LogoutTipDialog sets the service up
        service.setupWithOptions(RuntimeEnvironment.getApplication(), "YOUR_APP_KEY")
    }

    @After
    fun tearDown() = LiveRoomService.destroyInstance()

    private fun createRoom(): LiveInfo {
        val created = Result<LiveInfo>()
        val param = CreateRoomParam(720, 1280, NERtcVideoConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15, true, 1, "10001", "2")
        service.createRoom(param, true, true, 0, 0, created)
        waitFor { created.outcome != null }
        // Index 1 of an "ok" outcome is the value. An error outcome here would fail the cast.
        return (created.outcome as List<*>)[1] as LiveInfo
    }

    @Test
    fun createThenCloseRoom() {
        val info = createRoom()
        val room = RoomRoutes.rooms.last()
        // The new room has status 1, and closing it sets the status to 0.
        assertEquals(1, room.status)
        assertEquals(room.chatRoomId.toString(), info.chatRoomId)
        val closed = Result<Boolean>()
        service.closeLive(closed)
        waitFor { closed.outcome != null }
        assertEquals(listOf("ok", true), closed.outcome)
        assertEquals(0, room.status)
    }

    @Test
    fun createThenDestroyRoom() {
        createRoom()
        val destroyed = Result<Unit>()
        service.destroyRoom(destroyed)
        waitFor { destroyed.outcome != null }
        // Only the tag is compared, since the value is Unit.
        assertEquals("ok", (destroyed.outcome as List<*>)[0])
        assertEquals(0, RoomRoutes.rooms.last().status)
    }

    @Test
    fun sentTextReachesTheChatRoom() {
        val info = createRoom()
        // sendTextMessage takes no callback. The history request that follows is what shows the
        // message arrived.
        service.sendTextMessage("大家好")
        val history = Result<List<ChatRoomMessage>>()
        service.getHistoryList(info.chatRoomId, history)
        waitFor { history.outcome != null }
        val messages = (history.outcome as List<*>)[1] as List<*>
        // This is the room's only message, so last() is also first().
        assertEquals("大家好", (messages.last() as ChatRoomMessage).content)
    }

    @Test
    fun errorAnswerReachesCallbackError() {
        val announce = Result<AnnounceBean>()
        service.getAnnounce(announce)
        waitFor { announce.outcome != null }
        // The service passes the server's error answer to error() unchanged: code 9450 and its
        // message.
        assertEquals(listOf("error", 9450, "暂无公告"), announce.outcome)
    }

    @Test
    fun enterRoomWithNoRoomInfoReachesCallbackError() {
        // as EnterRoomTask hands on an answer whose data is null
        val entered = Result<LiveInfo>()
        // EnterRoomSuccess is invoked with null data, and the callback receives error 1001 with
        // "request error!".
        EnterRoomSuccess(entered)(null)
        assertEquals(listOf("error", 1001, "request error!"), entered.outcome)
    }

    @Test
    fun downloadWritesFile() {
        // start() returns the server's base URL, and the route is appended to it.
        val url = StubServer.start() + "/download/app.apk"
        // auth = false serves this route without checking any token.
        StubServer.route("GET", "/download/app.apk", auth = false) { "apk-bytes".toByteArray() }
        var path: String? = null
        service.downloadFile(RuntimeEnvironment.getApplication(), "app.apk", url, object : DownloadCallback {
            override fun success(info: Uri?, filePath: String) { path = filePath }
            override fun error(msg: Throwable) { path = "error: $msg" }
            override fun progress(downloadedSize: Long, length: Long, process: Float) {}
        })
        waitFor { path != null }
        // The written file holds exactly the bytes the route returned.
        assertEquals("apk-bytes", File(path!!).readText())
    }
}
