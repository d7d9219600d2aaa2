/*
 * Tests the anchor's handling of seat links: audience requests, the anchor's invitations,
 * accepting, rejecting and hanging up. An audience device is imitated in two ways. HTTP calls go
 * to the stub server's seat API with that user's token, and Entry records are added straight to
 * RoomRoutes.connects. The anchor's side is driven through the activity's dialogs. Outcomes are
 * checked on screen through audienceSeatView visibility and on the server through seat list text
 * and connect records. setUp clears shared state before each test, and each test starts its own
 * live with startAnchorLive. request, seat and the waits on RoomRoutes.rooms.last() therefore only
 * make sense after that call.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.AudiencePageAdapter
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.LinkUserItemAdapter
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.RulerUserItemAdapter
import com.netease.biz_live.yunxin.live.utils.LinkManageUtil
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.RoomRoutes
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import testsupport.clickInDialog
import testsupport.signInAnchor
import testsupport.startAnchorLive
import testsupport.waitFor

/** E8: link requests from the audience, the seat they get and closing it. */
@RunWith(RobolectricTestRunner::class)
class AnchorSeatLiveActivityLinkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signInAnchor()
        // connects and rulers are shared collections on RoomRoutes. Clearing them lets single(),
        // singleOrNull() and isEmpty() below see only this test's records.
        RoomRoutes.connects.clear()
        RoomRoutes.rulers.clear()
        LinkManageUtil.reset()
    }

    /** The audience member's device: applies for a seat and records its voice link request. */
    private fun request(userId: String) {
        // Registers tok-userId as this user's token. seat() sends exactly that string in the
        // accessToken header.
        StubServer.tokens["tok-$userId"] = userId
        // The request targets the most recently created room, so it must run after
        // startAnchorLive.
        val room = RoomRoutes.rooms.last()
        seat("seatAction", userId, mapOf("roomId" to room.roomId.toString(), "action" to 5))
        // The connect record is written directly into RoomRoutes rather than through HTTP. Its id
        // is the user id prefixed with connect-.
        RoomRoutes.connects += RoomRoutes.Entry("connect-$userId", room.imAccount, userId, 1, 0)
    }

    /**
     * Calls path under /seat/v1/ on the stub's base URL, which StubServer.start() returns, acting
     * as account through the tok-account header. With a body, setting doOutput makes
     * HttpURLConnection send a POST carrying the JSON. Without a body the call is a GET. The raw
     * response text is returned and the tests search it with contains.
     */
    private fun seat(path: String, account: String, body: Map<String, Any>? = null): String {
        val c = URL("${StubServer.start()}/seat/v1/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("accessToken", "tok-$account")
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(StubServer.gson.toJson(body).toByteArray()) }
        }
        // Reading inputStream sends the request. For an HTTP error status, HttpURLConnection
        // throws here and the test fails.
        return c.inputStream.reader().readText()
    }

    /**
     * Taps ivConnect, idles so the receive-link dialog fragment is added, and waits until its list
     * shows size rows.
     */
    private fun receiveList(activity: AnchorSeatLiveActivity, size: Int): RecyclerView {
        activity.baseViewBinding.ivConnect.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-receiveLink") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rcv_anchor)
        waitFor { list.adapter!!.itemCount == size }
        return list
    }

    private fun clickRow(list: RecyclerView, position: Int, id: Int) {
        // Under Robolectric the list has no holders until it is measured and laid out. A 1080x1920
        // layout creates them, so findViewHolderForAdapterPosition can return a holder and the !!
        // holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        // Idling the main looper runs the work posted by the click before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun acceptedRequestTakesTheSeatAndClosingItKicks() {
        val activity = startAnchorLive()
        request("20001")
        // With one request there is one row, and tv_accept on it is the anchor's accept.
        clickRow(receiveList(activity, 1), 0, R.id.tv_accept)
        val seatView = activity.seatViewBinding.audienceSeatView
        waitFor { seatView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, seatView.findViewById<View>(R.id.iv_link_user_avatar).visibility)
        val room = RoomRoutes.rooms.last().roomId.toString()
        // After acceptance, the server's seat list for the room names 20001 as an accountId.
        assertTrue(seat("$room/3/list", "anchor").contains("\"accountId\":\"20001\""))
        // The server's connect record moves to status 2 once the accept has gone through.
        waitFor { RoomRoutes.connects.single().status == 2 }

        // Hanging up from the seat view hides it, removes the connect record and drops 20001 from
        // the same seat list.
        seatView.findViewById<View>(R.id.iv_hand_up).performClick()
        waitFor { seatView.visibility == View.GONE }
        waitFor { RoomRoutes.connects.isEmpty() }
        assertTrue(!seat("$room/3/list", "anchor").contains("20001"))
    }

    @Test
    fun rejectedRequestLeavesTheList() {
        val activity = startAnchorLive()
        request("20001")
        request("20002")
        val list = receiveList(activity, 2)
        val adapter = list.adapter as LinkUserItemAdapter
        // The row is found by user id rather than by position, so the test does not depend on the
        // order of the two requests.
        clickRow(list, adapter.data.indexOfFirst { it.userId == "20001" }, R.id.tv_reject)
        // The rejected row leaves the adapter without any wait. The server record and the seat
        // list change afterwards, so those are waited on.
        assertEquals(listOf("20002"), adapter.data.map { it.userId })
        waitFor { RoomRoutes.connects.map { it.userId } == listOf("20002") }
        val room = RoomRoutes.rooms.last().roomId.toString()
        waitFor { !seat("$room/1/list", "anchor").contains("20001") }
    }

    @Test
    fun audienceDialogAcceptShowsTheSeatAndHangUpHidesIt() {
        // signed in to IM as the app's login does, so the hang-up's seat event reaches the anchor
        NIMClient.getService(AuthService::class.java).login(LoginInfo("anchor_im", "anchor_im_token"))
        val activity = startAnchorLive()
        request("20001")
        val room = RoomRoutes.rooms.last().roomId.toString()
        activity.baseViewBinding.ivHandUp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-audience") as DialogFragment
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.vp_audience)
        // pages: 空闲, 申请中, 麦上
        fun page(index: Int): RecyclerView {
            // Setting currentItem and then idling lets the pager create that page's fragment
            // before its view is read.
            pager.currentItem = index
            shadowOf(Looper.getMainLooper()).idle()
            return (pager.adapter as AudiencePageAdapter).getItem(index).requireView().findViewById(R.id.rcv_audience)
        }
        val applying = page(1)
        // The applying page lists the single pending request from 20001.
        waitFor { applying.adapter!!.itemCount == 1 }
        clickRow(applying, 0, R.id.tv_accept)
        val seatView = activity.seatViewBinding.audienceSeatView
        waitFor { seatView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, seatView.findViewById<View>(R.id.iv_link_user_avatar).visibility)
        waitFor { RoomRoutes.connects.single().status == 2 }
        // Once the request is accepted, it no longer shows on the applying page.
        waitFor { applying.adapter!!.itemCount == 0 }

        val onSeat = page(2)
        waitFor { onSeat.adapter!!.itemCount == 1 }
        // tv_hangup on the on-seat page ends the link, the same way the seat view's own button
        // does in the first test.
        clickRow(onSeat, 0, R.id.tv_hangup)
        waitFor { seatView.visibility == View.GONE }
        assertTrue(!seat("$room/3/list", "anchor").contains("20001"))
        // Logging out keeps this IM sign-in from carrying into other tests.
        NIMClient.getService(AuthService::class.java).logout()
    }

    @Test
    fun invitedUserWhoAcceptsTakesTheSeat() {
        // signed in to IM as the app's login does, so seat events reach the anchor
        NIMClient.getService(AuthService::class.java).login(LoginInfo("anchor_im", "anchor_im_token"))
        val activity = startAnchorLive()
        StubServer.tokens["tok-20002"] = "20002"
        // Opens the invitation list directly. Its second row is the user the test later expects,
        // 20002.
        activity.showRulerLinkDialog(1)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-rulerLink") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rcv_anchor)
        waitFor { list.adapter!!.itemCount == 2 }
        // tv_accept on that row sends the invitation. The resulting connect record has status 1
        // until the invited device answers.
        clickRow(list, 1, R.id.tv_accept)
        waitFor { RoomRoutes.connects.singleOrNull()?.status == 1 }
        assertEquals("20002", RoomRoutes.connects.single().userId)
        // the invited user's device accepts the pick: the seat event puts them on the video seat
        seat("seatAction", "20002", mapOf("roomId" to RoomRoutes.rooms.last().roomId.toString(), "action" to 10))
        val seatView = activity.seatViewBinding.audienceSeatView
        waitFor { seatView.visibility == View.VISIBLE }
        // This is a video seat, so the RTC texture view in the seat is shown.
        assertEquals(View.VISIBLE, seatView.findViewById<View>(R.id.rtc_view_texture).visibility)
        waitFor { RoomRoutes.connects.single().status == 2 }
        NIMClient.getService(AuthService::class.java).logout()
    }

    @Test
    fun chatSenderIsInvitedByServerUserIdAndCanBeCancelled() {
        val activity = startAnchorLive()
        // Injects a chat message as if sent by IM account yx_20002. The anchor's invite must map
        // that account to server user id 20002.
        ChatRoomServiceImpl.deliver(ChatRoomMessageBuilder.createChatRoomTextMessage(
            RoomRoutes.rooms.last().chatRoomId.toString(), "想连线"), "yx_20002", "观众小张")
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the message content opens the user-manage dialog for its sender, and
        // tv_video_link there starts the invitation.
        clickRow(activity.baseViewBinding.crvMsgList, 0, R.id.tv_text_msg_content)
        clickInDialog(activity, "anchorBaseLiveActivity-usermanage", R.id.tv_video_link)
        // the invitation list opens once the pick is recorded, and lists the invited user by server user id
        waitFor { activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-rulerLink") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-rulerLink") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rcv_anchor)
        // the list may load more than once (setNewData): read the adapter's current rows each time
        val rows = { (list.adapter as RulerUserItemAdapter).data }
        waitFor { rows().any { it.status == 1 } }
        // Both rows are listed by server user id. Only 20002, the invited one, has status 1.
        assertEquals(listOf("20001" to -1, "20002" to 1), rows().map { it.userId to it.status })
        // 取消 on the invited row withdraws the pick and its record
        clickRow(list, 1, R.id.tv_accept)
        waitFor { RoomRoutes.connects.isEmpty() }
        // seatInfo no longer names 20002 once the pick is withdrawn.
        waitFor { !seat("${RoomRoutes.rooms.last().roomId}/seatInfo", "anchor").contains("20002") }
    }

    @Test
    fun tappingTheVideoSeatSwapsPicturesWithVideoViewAndBack() {
        NIMClient.getService(AuthService::class.java).login(LoginInfo("anchor_im", "anchor_im_token"))
        val activity = startAnchorLive()
        StubServer.tokens["tok-20002"] = "20002"
        // inviteLink records the pick without opening the dialog. The seatAction call below plays
        // the invited user's answer.
        activity.inviteLink("20002", 2)
        waitFor { RoomRoutes.connects.singleOrNull()?.status == 1 }
        seat("seatAction", "20002", mapOf("roomId" to RoomRoutes.rooms.last().roomId.toString(), "action" to 10))
        waitFor { activity.seatViewBinding.audienceSeatView.visibility == View.VISIBLE }
        val tile = activity.seatViewBinding.audienceSeatView.findViewById<View>(R.id.rtc_view_texture)
        val videoView = activity.baseViewBinding.videoView
        val engine = NERtcEx.getInstance()
        // The first tap draws the local camera in the tile and 20002's video in the main
        // videoView. The second tap swaps them back.
        tile.performClick()
        assertSame(tile, engine.localCanvas)
        assertSame(videoView, engine.getRemoteCanvas(20002))
        tile.performClick()
        assertSame(videoView, engine.localCanvas)
        assertSame(tile, engine.getRemoteCanvas(20002))

        // a slow drag, 4 px a move, still moves the tile down
        val seatView = activity.seatViewBinding.audienceSeatView
        val top = seatView.top
        // Events go straight to onInterceptTouchEvent at x 100, so the drag is judged by the seat
        // view itself.
        fun touch(action: Int, y: Float) = seatView.onInterceptTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 300f)
        // Ten moves of 4 px each take y from 300 to 340. The test checks that these small steps
        // together still move the tile.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 300f + 4 * i)
        assertTrue(seatView.top > top)
        NIMClient.getService(AuthService::class.java).logout()
    }

    @Test
    fun roomAudienceListInvitesAMember() {
        val activity = startAnchorLive()
        val room = RoomRoutes.rooms.last().roomId.toString()
        StubServer.tokens["tok-20001"] = "20001"
        // Reading seatInfo as 20001 is what puts 20001 in the room, so it is listed on the first
        // page.
        seat("$room/seatInfo", "20001") // 20001 is in the room
        activity.baseViewBinding.ivHandUp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-audience") as DialogFragment
        val pager = dialog.requireView().findViewById<ViewPager>(R.id.vp_audience)
        // the first page is the audience without a seat
        val list = (pager.adapter as AudiencePageAdapter).getItem(0).requireView().findViewById<RecyclerView>(R.id.rcv_audience)
        waitFor { list.adapter!!.itemCount == 1 }
        // tv_invite on that single row invites 20001, who then shows in the anchor's seatInfo.
        clickRow(list, 0, R.id.tv_invite)
        waitFor { seat("$room/seatInfo", "anchor").contains("\"accountId\":\"20001\"") }
    }
}
