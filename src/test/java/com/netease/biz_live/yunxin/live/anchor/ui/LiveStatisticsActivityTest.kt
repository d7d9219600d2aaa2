/*
 * Seeds the stub server with a finished room and checks what LiveStatisticsActivity shows for it.
 * The page is opened with that room's id and fills in its title, counts and time span from the
 * server. The anchor's token is registered on the server and stored under SP_KEY_USER_TOKEN before
 * the activity starts, so the activity's request is accepted.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.content.Intent
import android.widget.TextView
import com.netease.biz_live.R
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.taldavan.ext.toDateStr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.RoomRoutes
import stubserver.StubServer
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LiveStatisticsActivityTest {

    @Test
    fun showsTheFiguresTheServerHoldsForTheRoom() {
        StubServer.start()
        StubServer.tokens["tok-anchor"] = "anchor"
        spUtil.putString("SP_KEY_USER_TOKEN", "tok-anchor")
        val room = RoomRoutes.Room(
            "room-s", "anchor", "im-anchor", "live-1", 9001, 9101, 10001, "统计测试直播", "", null,
            720, 1280, 1, 1, 0, 0
        )
        // The room has three views from two distinct viewers, which the page shows as 3 views and
        // 2 viewers.
        room.views += listOf("a", "b", "a")
        room.question = 4
        // The room ends 3,600,000 ms (one hour) after its creation. The info line shows both times
        // as yyyy-MM-dd HH:mm, joined by " - ".
        room.endTime = room.createTime + 3_600_000
        RoomRoutes.rooms += room

        val intent = Intent(RuntimeEnvironment.getApplication(), LiveStatisticsActivity::class.java)
            .putExtra("roomId", room.roomId.toString())
        val activity = Robolectric.buildActivity(LiveStatisticsActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.tv_live_title)
        // Loading is asynchronous. Waiting for the title means the other fields are filled before
        // they are read.
        waitFor { title.text.toString() == room.title }
        assertEquals(room.title, title.text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_view_count).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_viewer).text.toString())
        assertEquals("4", activity.findViewById<TextView>(R.id.tv_live_question).text.toString())
        assertEquals("${room.createTime.toDateStr("yyyy-MM-dd HH:mm")} - ${room.endTime.toDateStr("yyyy-MM-dd HH:mm")}",
            activity.findViewById<TextView>(R.id.tv_live_info).text.toString())

        activity.findViewById<TextView>(R.id.btn_back).performClick()
        // The back button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
