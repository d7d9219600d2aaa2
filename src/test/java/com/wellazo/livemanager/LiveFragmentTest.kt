/*
 * Exercises the home screen's live tab against StubServer, signed in as the anchor with token
 * home-token before each test: paging of past lives, refresh and download failures, opening the
 * anchor room, logout, the about texts, the update download and a system message that logs out.
 * Tests read the screen through the list and refresh getters and wait through waitFor, which idles
 * the main looper for up to 10 s while network answers arrive on other threads. Tests that change
 * shared server state, such as RoomRoutes.rooms or an added HttpServer context, undo it in a
 * finally block.
 */
package com.wellazo.livemanager

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.numberprogressbar.NumberProgressBar
import com.netease.biz_live.yunxin.live.anchor.ui.AnchorSeatLiveActivity
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserveImpl
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.login.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.wellazo.filelibrary.FilesTestSupport.pullDown
import com.wellazo.filelibrary.FilesTestSupport.pullUp
import com.wellazo.livemanager.download.DowloadBuild
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import stubserver.RoomRoutes
import stubserver.StubServer
import java.io.File
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {

    private lateinit var home: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * These are getters, not stored values: they look the views up on the current activity, so
     * they follow the new one after home.recreate() reassigns activity.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.rv_list).adapter as LiveItemAdapter
    private val refresh get() = activity.findViewById<SmartRefreshLayout>(R.id.refresh_view)

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.tokens["home-token"] = "anchor"
        spUtil.putString("SP_KEY_USER_TOKEN", "home-token")
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = home.get()
        // Setup ends only when the anchor's name from the server is shown and the list has more
        // than one row.
        waitFor { activity.findViewById<TextView>(R.id.tv_name)?.text == "主播小王" && list.itemCount > 1 }
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, and waitFor calls the condition once
        // more in its final assert; the ?: keeps the first intent found, so that extra call
        // doesn't pop again and see null.
        waitFor { intent = intent ?: shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun dashboardShowsAnchorAndPagesLives() {
        assertEquals("13800138000", activity.findViewById<TextView>(R.id.tv_phone).text)
        assertEquals("小王的直播间", activity.findViewById<TextView>(R.id.tv_title_live).text)
        assertEquals(15, list.itemCount)
        val page1 = list.data.toList()
        val fragment = activity.supportFragmentManager.findFragmentByTag(Constants.LIVE.toString()) as LiveFragment
        // Calls the fragment's load-more callback itself rather than pulling the footer.
        fragment.onLoadMore(activity.findViewById<SmartRefreshLayout>(R.id.refresh_view))
        waitFor { list.itemCount > 15 }
        // Page 2 must keep page 1's 15 rows in place, end with ids h02 then h01, and repeat no id.
        assertEquals(page1, list.data.take(15))
        assertEquals(listOf("h02", "h01"), list.data.drop(15).takeLast(2).map { it.id })
        assertEquals(list.data.size, list.data.map { it.id }.distinct().size)

        // Coming back to the home screen reloads page 1 with load-more open again: the rest loads.
        val all = list.itemCount
        // pause().resume() stands for coming back to the screen: the list must drop back to 15
        // rows, and pullUp then asserts that load-more is open again.
        home.pause().resume()
        waitFor { list.itemCount == 15 }
        pullUp(refresh)
        waitFor { list.itemCount == all }
    }

    @Test
    fun fullLaterPageEndsItsLoadMore() {
        // 32 lives: 15 ended rooms besides the 17 seeded past lives.
        val rooms = (1..15).map {
            // For it = 15 the third long is 9700 + 15 = 9715, the id the refresh below must put
            // first.
            RoomRoutes.Room("paging-$it", "anchor", "im-anchor", "live-1", 9500L + it, 9600L + it, 9700L + it,
                "往期直播$it", "", null, 720, 1280, 1, 1, 0, 0).apply { status = 0 }
        }
        // RoomRoutes.rooms is shared with the other tests, so the rooms added here are taken out
        // again in finally.
        RoomRoutes.rooms += rooms
        try {
            pullDown(refresh)
            waitFor { list.data.firstOrNull()?.id == "9715" }
            pullUp(refresh)
            // 30 is two full pages of 15; of the 32 lives, 2 remain for page 3.
            waitFor { list.itemCount == 30 }
            // The full page 2 ended its load-more, so pulling up again asks for page 3.
            pullUp(refresh)
            waitFor { list.itemCount > 30 }
        } finally {
            RoomRoutes.rooms -= rooms
        }
    }

    @Test
    fun refreshStopsWhenTheServerIsUnreachable() {
        // The server's address answers 502, as a gateway does when it can't reach the server.
        val server = StubServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(StubServer) as HttpServer
        // HttpServer routes a request to the context with the longest matching path prefix, so
        // this handler can answer requests under /app; a length of -1 sends the 502 with no body.
        server.createContext("/app") { it.sendResponseHeaders(502, -1); it.close() }
        try {
            pullDown(refresh)
            waitFor { refresh.findViewById<TextView>(R.id.tv_header_text).text == "刷新失败" }
        } finally {
            server.removeContext("/app")
        }
    }

    @Test
    fun startAndContinueOpenTheAnchorRoom() {
        click(R.id.btn_start_live)
        val start = started()
        assertEquals(AnchorSeatLiveActivity::class.java.name, start.component?.className)
        // Start sends type 0 and the room title; continue, below, sends type 1.
        assertEquals(0, start.getIntExtra("type", -1))
        assertEquals("小王的直播间", start.getStringExtra("title"))
        click(R.id.btn_continue_live)
        assertEquals(1, started().getIntExtra("type", -1))
    }

    @Test
    fun logoutClearsTokenAndOpensLogin() {
        click(R.id.tv_more)
        // Idling lets the transaction that shows the more dialog run before the dialog is looked
        // up in the live fragment's child fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(Constants.LIVE.toString())!!
        val dialog = fragment.childFragmentManager.findFragmentByTag("anchorBaseLiveActivity-livemanage") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_logout).performClick()
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        // getString gives the default x only when the key is absent, so an empty string shows the
        // token was overwritten; the server has dropped home-token as well.
        assertEquals("", spUtil.getString("SP_KEY_USER_TOKEN", "x"))
        assertFalse(StubServer.tokens.containsKey("home-token"))
    }

    @Test
    fun aboutUsOpensBothTexts() {
        click(R.id.tv_about_us)
        // The started intent builds a new AboutUsActivity, and each text screen is built from the
        // intent that the about screen starts.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started()).setup().get()
        for ((id, title) in listOf(R.id.tv_private_pr to "隐私政策", R.id.tv_user_agreement to "用户协议")) {
            about.findViewById<View>(id).performClick()
            val text = Robolectric.buildActivity(DetailTextActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
            assertEquals(title, text.findViewById<TextView>(R.id.tv_title).text)
            assertTrue(text.findViewById<TextView>(R.id.tv_content).text.startsWith(title))
        }
    }

    @Test
    fun newerVersionDownloadsWithProgress() {
        // The update dialog comes up on its own after setup; the test only waits for it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update).performClick()
        val bar = ShadowDialog.getLatestDialog().findViewById<NumberProgressBar>(R.id.npb_download)
        val install = started()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // By the time the install intent is out, the bar reads 100 and the saved file holds 204800
        // bytes (200 × 1024).
        assertEquals(100, bar.progress)
        val file = File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "livemanager-1.1.0.apk")
        assertEquals(204800L, file.length())
    }

    @Test
    fun failedDownloadClosesTheProgressDialog() {
        val server = StubServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(StubServer) as HttpServer
        val fragment = activity.supportFragmentManager.findFragmentByTag(Constants.LIVE.toString()) as LiveFragment
        // The server refuses the update file; then the connection drops after its first bytes.
        for (reply in listOf<(HttpExchange) -> Unit>({ it.sendResponseHeaders(502, -1) },
                { it.sendResponseHeaders(200, 204800); it.responseBody.write(ByteArray(1000)) })) {
            server.createContext("/app/version/download") { reply(it); it.close() }
            try {
                waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update).performClick()
                // Right after the click, the newest dialog is the progress dialog; it is kept so
                // the wait can see it close.
                val progress = ShadowDialog.getLatestDialog()
                waitFor { !progress.isShowing }
            } finally {
                server.removeContext("/app/version/download")
            }
            // Asks for the version again before the next round, whose first step waits for an
            // update button.
            ViewModelProvider(fragment).get(HomeViewModel::class.java).checkVersion("1.0.0")
        }
    }

    @Test
    fun downloadToAUriReportsSuccess() {
        val uri = Uri.parse("content://downloads/update.apk")
        val out = java.io.ByteArrayOutputStream()
        // The shadow content resolver writes whatever is opened for this uri into out, where the
        // byte count is checked.
        shadowOf(activity.contentResolver).registerOutputStream(uri, out)
        var saved: Uri? = null
        // A 1000-byte body; setUri gives the download its target uri, and success records the uri
        // it reports.
        val build = DowloadBuild(activity, ByteArray(1000).toResponseBody("application/octet-stream".toMediaType())).apply {
            setUri = { uri }
            success { u, _ -> saved = u }
        }
        // startDowload runs in a coroutine on MainScope, whose work goes ahead as waitFor idles
        // the main looper.
        MainScope().launch { build.startDowload() }
        waitFor { saved != null }
        assertEquals(1000, out.size())
    }

    @Test
    fun systemMessageShowsNoticeThatLogsOut() {
        // Delivers a passthrough message from server whose JSON carries countdown 5 and the text
        // the notice must show.
        PassthroughServiceObserveImpl.deliver("server", "{\"countdown\":5,\"msg\":\"您的账号已在其他设备登录\"}")
        waitFor { activity.supportFragmentManager.findFragmentByTag("LogoutTipDialog")?.view != null }
        val notice = activity.supportFragmentManager.findFragmentByTag("LogoutTipDialog")!!.requireView()
        assertEquals("您的账号已在其他设备登录", notice.findViewById<TextView>(R.id.tv_dialog_content).text)
        // Rotated while the notice shows: the screen comes back with the notice, which still logs out.
        home.recreate()
        activity = home.get()
        waitFor { activity.supportFragmentManager.findFragmentByTag("LogoutTipDialog")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("LogoutTipDialog")!!.requireView().findViewById<View>(R.id.tv_dialog_positive).performClick()
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        assertEquals("", spUtil.getString("SP_KEY_USER_TOKEN", "x"))
    }
}
