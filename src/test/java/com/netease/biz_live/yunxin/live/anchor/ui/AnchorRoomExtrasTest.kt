package com.netease.biz_live.yunxin.live.anchor.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.adapter.EntranceItemADapter
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wellazo.filelibrary.FileLibraryActivity
import com.wellazo.filelibrary.FileManageActivity
import com.wellazo.filelibrary.FilesTestSupport.pullUp
import com.wellazo.filelibrary.FilesTestSupport.waitAtRest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.FileRoutes
import stubserver.RoomRoutes
import stubserver.StubServer
import testsupport.launchAnchorRoom
import testsupport.signInAnchor
import testsupport.waitFor
import java.time.Duration

/** E5 looping announcement, E6 entrance list and library, E7 silk bag picker, in the anchor's room. */
@RunWith(RobolectricTestRunner::class)
class AnchorRoomExtrasTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signInAnchor()
        // a fresh room service: no chat room still joined from an earlier test
        LiveRoomService.destroyInstance()
        RoomRoutes.announces.clear()
        RoomRoutes.lanterns.clear()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    private fun start(activity: AnchorSeatLiveActivity) {
        activity.baseViewBinding.previewAnchor.findViewById<View>(R.id.btn_start_live).performClick()
        waitFor { activity.liveInfo != null }
    }

    private fun dialog(fm: FragmentManager, tag: String): View {
        waitFor { fm.findFragmentByTag(tag) != null }
        return (fm.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row's view at [position], laid out when the list has not been yet. */
    private fun row(list: RecyclerView, position: Int): View {
        waitFor { (list.adapter?.itemCount ?: 0) > position }
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** ToastUtils shows its text in a toast view of its own. */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun firstOnShelf(): String = FileRoutes.files.first { it.id == FileRoutes.shelf[0] }.name

    private fun history(activity: AnchorSeatLiveActivity): List<ChatRoomMessage> {
        var history: List<ChatRoomMessage>? = null
        activity.roomService.getHistoryList(activity.liveInfo!!.chatRoomId!!, object : NetRequestCallback<List<ChatRoomMessage>>() {
            override fun success(info: List<ChatRoomMessage>?) {
                history = info
            }

            override fun error(code: Int, msg: String) {}
        })
        waitFor { history != null }
        return history!!
    }

    /** E5: no interval is refused; the untouched wheels give 60 s; saved, it loops in the room; switched off, it closes. */
    @Test
    fun announceIsAddedLoopsInTheRoomThenCloses() {
        val activity = launchAnchorRoom()
        activity.baseViewBinding.previewAnchor.findViewById<View>(R.id.ll_post).performClick()
        val announce = dialog(activity.supportFragmentManager, "anchorBaseLiveActivity-announce")
        click(announce, R.id.sw_audio)
        announce.findViewById<EditText>(R.id.et_input).setText("欢迎咨询社保业务")
        click(announce, R.id.btn_save)
        waitFor { toast() == "循环时间间隔不能为空" }
        assertNull(RoomRoutes.announces["anchor"])

        click(announce, R.id.tv_loop_time_chose)
        val fm = (activity.supportFragmentManager.findFragmentByTag("anchorBaseLiveActivity-announce") as DialogFragment).childFragmentManager
        click(dialog(fm, "liveannouncedialog"), R.id.tv_save)
        click(announce, R.id.btn_save)
        waitFor { RoomRoutes.announces["anchor"] != null }
        assertEquals(60, RoomRoutes.announces["anchor"]!!["cycleTime"])
        assertEquals("欢迎咨询社保业务", RoomRoutes.announces["anchor"]!!["title"])
        // a round in the preview: not in the chat room yet, so nothing is sent or listed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(0, activity.baseViewBinding.crvMsgList.adapter!!.itemCount)

        start(activity)
        waitFor { history(activity).any { it.content == "欢迎咨询社保业务" && it.remoteExtension?.get("isSystemNotice") == "1" } }

        activity.showAnnounceDialog()
        val again = dialog(activity.supportFragmentManager, "anchorBaseLiveActivity-announce")
        waitFor { again.findViewById<View>(R.id.announce_info).visibility == View.VISIBLE }
        click(again, R.id.sw_audio)
        waitFor { RoomRoutes.announces["anchor"]!!["status"] == 0 }
    }

    /** E6: the gate closed only warns; open, two rooms and one file picked and saved show in the room's strip in order. */
    @Test
    fun entranceLibraryPicksShowInTheRoomStrip() {
        val activity = launchAnchorRoom()
        start(activity)
        val strip = activity.seatViewBinding.entraceList
        val live = StubServer.seed.getAsJsonObject("room").getAsJsonArray("lives")[0].asJsonObject
        live.addProperty("isLantern", 0)
        try {
            row(strip, 0).findViewById<View>(R.id.iv_empty).performClick()
            waitFor { toast() == "该功能已关闭" }
            assertNull(activity.supportFragmentManager.findFragmentByTag("anchorBaseLiveActivity-entrance"))
        } finally {
            live.addProperty("isLantern", 1)
        }

        row(strip, 0).findViewById<View>(R.id.iv_empty).performClick()
        val entrance = dialog(activity.supportFragmentManager, "anchorBaseLiveActivity-entrance")
        click(entrance, R.id.tv_add_file)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("live-1", started.getStringExtra("LiveId"))
        val controller = Robolectric.buildActivity(EntranceLibraryActivity::class.java, started).setup()
        val library = controller.get()
        val rooms = library.findViewById<RecyclerView>(R.id.rv_list)
        row(rooms, 0).findViewById<View>(R.id.tv_action).performClick()
        row(rooms, 1).findViewById<View>(R.id.tv_action).performClick()
        library.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { library.findViewById<RecyclerView>(R.id.rv_tab) != null }
        row(library.findViewById(R.id.rv_list), 0).performClick()
        assertEquals(3, library.getTotalChoseNum())
        click(library.window.decorView, R.id.btn_save_entrance)
        waitFor { library.isFinishing }

        // back in the room (it restarts before the library stops): the live goes on and the strip shows the saved list
        controller.pause()
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity)
        controller.stop().destroy()
        assertTrue(NERtcEx.getInstance().isLocalVideoEnabled)
        waitFor { (strip.adapter as EntranceItemADapter).data.size == 3 }
        assertEquals(listOf("社保服务直播间", "户籍服务直播间", firstOnShelf()),
            (strip.adapter as EntranceItemADapter).data.map { it.title })

        // 保存 in the entrance dialog (first entry removed) reloads the strip as well
        click(entrance, R.id.tv_close)
        activity.showEntranceDialog()
        val again = dialog(activity.supportFragmentManager, "anchorBaseLiveActivity-entrance")
        val listed = again.findViewById<RecyclerView>(R.id.rcv_anchor)
        waitFor { listed.adapter!!.itemCount == 3 }
        row(listed, 0).findViewById<View>(R.id.tv_action).performClick()
        click(again, R.id.btn_save_entrance)
        waitFor { (strip.adapter as EntranceItemADapter).data.size == 2 }

        // a strip row that showed a room on the air, rebound to a file entry, loses the red ring and the live GIFs
        val adapter = strip.adapter as EntranceItemADapter
        adapter.setNewData(mutableListOf(EntranceDialogItem(id = "a", status = 1, title = "直播中", type = 0)))
        val shown = row(strip, 0)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.iv_gif).visibility)
        adapter.setNewData(mutableListOf(EntranceDialogItem(id = "b", title = "视频导办", type = 1)))
        assertSame(shown, row(strip, 0))
        assertEquals(View.GONE, shown.findViewById<View>(R.id.iv_gif).visibility)
        assertEquals(View.INVISIBLE, shown.findViewById<View>(R.id.iv_gif_bg).visibility)
    }

    /** E6 library, file tab: a tag paged to its end leaves load-more open for the next tag. */
    @Test
    fun entranceLibraryPagesEachFileTag() {
        val intent = Intent(app, EntranceLibraryActivity::class.java).putExtra("LiveId", "live-1")
        val library = Robolectric.buildActivity(EntranceLibraryActivity::class.java, intent).setup().get()
        library.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { library.findViewById<RecyclerView>(R.id.rv_tab) != null }
        val files = library.findViewById<RecyclerView>(R.id.rv_list)
        val refresh = library.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitFor { files.adapter!!.itemCount == 15 }
        // 社保业务 has one page: the pull past it finds no more
        row(library.findViewById(R.id.rv_tab), 1).performClick()
        waitFor { files.adapter!!.itemCount in 1..14 }
        pullUp(refresh)
        waitAtRest(refresh)
        // 全部 has a second page
        row(library.findViewById(R.id.rv_tab), 0).performClick()
        waitFor { files.adapter!!.itemCount == 15 }
        pullUp(refresh)
        waitFor { files.adapter!!.itemCount == FileRoutes.shelf.size }
    }

    /** E7: a chosen file is sent to the room; add opens the file library (D3), manage the on-shelf list (D2). */
    @Test
    fun silkFileIsSentAndButtonsOpenTheLibrary() {
        val activity = launchAnchorRoom()
        start(activity)
        activity.baseViewBinding.ivPutJinnang.performClick()
        val silk = dialog(activity.supportFragmentManager, "anchorBaseLiveActivity-silk")
        row(silk.findViewById(R.id.rcv_anchor), 0).findViewById<View>(R.id.tv_show).performClick()
        waitFor { history(activity).any { it.content == firstOnShelf() && it.remoteExtension?.get("source") != "" } }

        click(silk, R.id.tv_add_file)
        assertEquals(FileLibraryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        activity.baseViewBinding.ivPutJinnang.performClick()
        click(dialog(activity.supportFragmentManager, "anchorBaseLiveActivity-silk"), R.id.tv_manage_file)
        assertEquals(FileManageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
