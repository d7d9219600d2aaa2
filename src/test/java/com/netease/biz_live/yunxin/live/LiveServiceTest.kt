/*
 * Robolectric tests of the live list opened through LiveService.launchPkLive. launchPkLive is
 * called on a plain host activity, the intent it starts is captured with shadowOf, and
 * LiveListActivity is built from that intent. The list is then checked against the stub server.
 * Each setup maps list-token to the anchor account in StubServer and saves the same token under
 * SP_KEY_USER_TOKEN before any screen is created. openList gathers that setup for the paging test
 * and the new-live test.
 */
package com.netease.biz_live.yunxin.live

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.ui.AnchorSeatLiveActivity
import com.netease.biz_live.yunxin.live.ui.LiveListActivity
import com.netease.yunxin.lib_network_kt.network.spUtil
import android.widget.TextView
import com.netease.yunxin.nertc.demo.network.ApiService
import com.netease.yunxin.nertc.demo.network.RetrofitFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wellazo.livemanager.HomeViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LiveServiceTest {

    @Test
    fun launchPkLiveListsTheServersLives() {
        StubServer.start()
        StubServer.tokens["list-token"] = "anchor"
        spUtil.putString("SP_KEY_USER_TOKEN", "list-token")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service: LiveService = LiveServiceImpl()
        service.onInit(home)
        // launchPkLive only starts an activity on home. nextStartedActivity hands back that
        // intent, extras included, so the list is built with the title it was given.
        service.launchPkLive(home, "直播列表", 1)
        val intent = shadowOf(home).nextStartedActivity
        val list = Robolectric.buildActivity(LiveListActivity::class.java, intent).setup().get()
        assertEquals("直播列表", list.findViewById<TextView>(R.id.tv_title).text.toString())
        val recycler = list.findViewById<RecyclerView>(R.id.rcv_live)
        // The adapter fills only after the list request answers, so the rows are read once it has
        // some.
        waitFor { recycler.adapter!!.itemCount > 0 }
        val expected = runBlocking {
            // The expected titles come from the same endpoint with pageNo 1 and pageSize 15. The
            // equality below holds only while the list's first load shows that same page.
            RetrofitFactory.instance.create(ApiService::class.java).getLiveList(mapOf("pageNo" to 1, "pageSize" to 15)).data.list.map { it.title }
        }
        // The cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        val adapter = recycler.adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position is bound into a fresh holder of view type 0. Every row is read this way,
        // whether or not the RecyclerView has laid it out.
        val shown = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, 0)
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tv_room_name).text.toString()
        }
        // Without this check, two empty lists would pass the equality below.
        assertTrue(shown.isNotEmpty())
        assertEquals(expected, shown)
    }

    /**
     * This is the same setup as the first test, minus onInit, and it returns the list built from
     * the captured intent.
     */
    private fun openList(): LiveListActivity {
        StubServer.start()
        StubServer.tokens["list-token"] = "anchor"
        spUtil.putString("SP_KEY_USER_TOKEN", "list-token")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveServiceImpl().launchPkLive(home, "直播列表", 1)
        return Robolectric.buildActivity(LiveListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun pagingToTheEndShowsNoMoreData() {
        val list = openList()
        // 15 is the page size, so one full first page has loaded before any load-more.
        waitFor { list.findViewById<RecyclerView>(R.id.rcv_live).adapter!!.itemCount == 15 }
        val footer = list.findViewById<TextView>(R.id.tv_footer_text)
        // Each round asks for one more page and advances the main looper by 300 ms so the load and
        // the footer update can run. The loop stops once the footer shows the end-of-data text.
        waitFor {
            list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            footer.text == "没有更多数据了"
        }
    }

    @Test
    fun newLiveOpensTheAnchorRoom() {
        val list = openList()
        // ViewModelProvider keyed on the list activity returns the same HomeViewModel instance the
        // screen holds.
        val home = ViewModelProvider(list).get(HomeViewModel::class.java)
        // The click waits until liveInfo is loaded, so the new-live action runs with that data
        // present.
        waitFor { home.liveInfo.value != null }
        list.findViewById<View>(R.id.lly_new_live).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val start = shadowOf(list).nextStartedActivity
        assertEquals(AnchorSeatLiveActivity::class.java.name, start.component?.className)
        assertEquals(0, start.getIntExtra("type", -1))
        assertEquals("小王的直播间", start.getStringExtra("title"))
    }
}
