package com.wellazo.filelibrary

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wellazo.livemanager.Constants
import com.wellazo.livemanager.MainActivity
import com.netease.yunxin.lib_network_kt.network.spUtil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.FileRoutes
import stubserver.StubServer
import java.time.Duration
import testsupport.waitFor

/** Shared steps of the file library tests (and the home list's pulls): a signed-in anchor against the stand-in server. */
object FilesTestSupport {
    fun signIn() {
        StubServer.start()
        StubServer.tokens["files-test-token"] = "anchor"
        spUtil.putString("SP_KEY_USER_TOKEN", "files-test-token")
    }

    /** Opens the home screen (its [controller]) and its FILE tab (D1) and returns that tab's fragment. */
    fun openFileTab(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): FileLibraryFragment {
        val home = controller.get()
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(Constants.FILE)!!.select()
        return home.supportFragmentManager.findFragmentByTag(Constants.FILE.toString()) as FileLibraryFragment
    }

    /** Lays the list out and returns the views of its rows, from the top as far as 4000 px hold. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Lays the list out and clicks the view [id] (or the row itself) of row [position]. */
    fun click(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        val row = rows(list)[position]
        (if (id == View.NO_ID) row else row.findViewById<View>(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls the list up past its end, as a finger does; fails if load-more is closed. */
    fun pullUp(refresh: SmartRefreshLayout) {
        settle()
        assertTrue("load-more is closed", refresh.autoLoadMore())
        settle()
    }

    /** Pulls the list down to refresh it, as a finger does. */
    fun pullDown(refresh: SmartRefreshLayout) {
        settle()
        assertTrue("refresh is not possible", refresh.autoRefresh())
        settle()
    }

    /** Waits until the answer to a pull is in and header and footer are back at rest. */
    fun waitAtRest(refresh: SmartRefreshLayout) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); refresh.state == RefreshState.None }

    /** Runs [block] with the stand-in server's shelf empty, as if all was taken off elsewhere, then puts it back. */
    fun withEmptyShelf(block: () -> Unit) {
        val shelf = synchronized(FileRoutes) { FileRoutes.shelf.toList().also { FileRoutes.shelf.clear() } }
        try { block() } finally { synchronized(FileRoutes) { FileRoutes.shelf.addAll(shelf) } }
    }

    /** Lets a second of animations (opening or closing header and footer) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
