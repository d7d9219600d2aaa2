/*
 * Checks the anchor's lists of muted users (ruler type 1) and shielded users (type 2). These are
 * checked both in UserManageActivity and in the landscape dialog opened from the anchor room.
 * Users are written straight into RoomRoutes.rulers for the newest room's imAccount, and the
 * screens load them from the stub server a page at a time. Pages hold 15 entries: 16 muted users
 * need a second page, and 30 fill exactly two. The paging and failure checks take a root view, so
 * the same steps run against both screens.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.ManageUserItemAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wellazo.filelibrary.FilesTestSupport.pullDown
import com.wellazo.filelibrary.FilesTestSupport.pullUp
import com.wellazo.filelibrary.FilesTestSupport.waitAtRest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.RoomRoutes
import stubserver.StubServer
import testsupport.signInAnchor
import testsupport.startAnchorLive
import testsupport.waitFor

/** E9: muted / shielded users of the live room, from the anchor room's user manage page. */
@RunWith(RobolectricTestRunner::class)
class UserManageActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signInAnchor()
        // RoomRoutes is reached statically. Clearing its lists keeps entries from earlier tests
        // out of this test's lists.
        RoomRoutes.connects.clear()
        RoomRoutes.rulers.clear()
    }

    /** Starts the anchor room and puts [users] on the server's lists (userId to type). */
    private fun startLive(vararg users: Pair<String, Int>): AnchorSeatLiveActivity {
        val anchor = startAnchorLive()
        val room = RoomRoutes.rooms.last().imAccount
        // The entry id combines userId and type, so each pair gets its own id.
        users.forEach { (userId, type) -> RoomRoutes.rulers += RoomRoutes.Entry("ruler-$userId-$type", room, userId, type, 0) }
        return anchor
    }

    private fun openUserManage(vararg users: Pair<String, Int>): UserManageActivity {
        startLive(*users).startToUserManage()
        // The intent that startToUserManage started is taken from the application's shadow. The
        // activity is built from it, so it gets the same extras.
        return Robolectric.buildActivity(UserManageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun listed(activity: UserManageActivity): List<String> =
        listed(activity.findViewById<RecyclerView>(R.id.rcv_anchor))

    /**
     * This reads the adapter's data, not its views, so no layout is needed.
     */
    private fun listed(list: RecyclerView): List<String> = (list.adapter as ManageUserItemAdapter).data.map { it.userId }

    private fun lift(list: RecyclerView, position: Int, id: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        // Lifting needs a confirmation. The positive button of the newest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_positive).performClick()
    }

    @Test
    fun mutedUserIsListedAndLiftingTakesThemOff() {
        val activity = openUserManage("20001" to 1)
        waitFor { listed(activity) == listOf("20001") }
        lift(activity.findViewById(R.id.rcv_anchor), 0, R.id.tv_mute_list)
        // The server entry is removed first, and the list then reloads without the user.
        waitFor { RoomRoutes.rulers.isEmpty() }
        waitFor { listed(activity).isEmpty() }
    }

    @Test
    fun tabSwitchShowsTheOtherListFromItsFirstPage() {
        val muted = (1..16).map { "mute-$it" to 1 }.toTypedArray()
        val activity = openUserManage(*muted, "20002" to 2)
        // With 16 muted users, the first page shows 15.
        waitFor { listed(activity).size == 15 }
        // onLoadMore is called directly with the refresh layout, which fetches page 2 and adds the
        // 16th user.
        activity.onLoadMore(activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        waitFor { listed(activity).size == 16 }
        activity.findViewById<View>(R.id.tv_shield).performClick()
        // The shield tab lists only shielded users, loaded from its own first page. No muted user
        // or paging state carries over.
        waitFor { listed(activity) == listOf("20002") }
        assertEquals(listOf("20002"), listed(activity))
    }

    /** The landscape dialog: lifting one of two shielded users leaves just the other, once. */
    @Test
    fun dialogReloadsTheShieldListAfterLifting() {
        val anchor = startLive("20001" to 2, "20002" to 2)
        anchor.showUserManageDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = anchor.supportFragmentManager.findFragmentByTag("anchorBaseLiveActivity-userManage") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rcv_anchor)
        // The dialog opens on the mute tab. Its list is empty, so the wait is for the empty view.
        waitFor { (list.adapter as ManageUserItemAdapter).emptyView != null } // the empty mute list
        dialog.requireView().findViewById<View>(R.id.tv_shield).performClick()
        waitFor { listed(list) == listOf("20001", "20002") }
        lift(list, 0, R.id.tv_shield_list)
        waitFor { RoomRoutes.rulers.map { it.userId } == listOf("20002") }
        // After the lift, the shield list is reloaded and shows 20002 once, not added to the old
        // rows.
        waitFor { listed(list) == listOf("20002") }
    }

    /** The landscape dialog's views, opened from the anchor room. */
    private fun dialogOf(vararg users: Pair<String, Int>): View {
        val anchor = startLive(*users)
        anchor.showUserManageDialog()
        shadowOf(Looper.getMainLooper()).idle()
        return (anchor.supportFragmentManager.findFragmentByTag("anchorBaseLiveActivity-userManage") as DialogFragment).requireView()
    }

    /** Pulls the list up (load more) or down (refresh) as a finger does; returns once header and footer are back at rest. */
    private fun pull(root: View, up: Boolean) {
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (up) pullUp(refresh) else pullDown(refresh)
        // The next check runs only after both header and footer are back at rest.
        waitAtRest(refresh)
    }

    /** 30 muted users: page 2 is added once and its footer stops; the empty page 3 keeps them; the other tab starts at its page 1. */
    private fun pagesAreAddedOnce(root: View) {
        val list = root.findViewById<RecyclerView>(R.id.rcv_anchor)
        waitFor { listed(list).size == 15 }
        pull(root, up = true)
        // Page 2 adds users 16 to 30, each exactly once.
        assertEquals((1..30).map { "mute-$it" }, listed(list))
        pull(root, up = true)
        // Page 3 is empty and leaves the 30 users unchanged.
        assertEquals((1..30).map { "mute-$it" }, listed(list))
        root.findViewById<View>(R.id.tv_shield).performClick()
        waitFor { listed(list) == listOf("20002") }
    }

    /** A failed refresh or load-more stops its spinner and the next pull asks for the same page; refreshing an empty list stops too. */
    private fun failedAndEmptyLoadsStop(root: View) {
        val list = root.findViewById<RecyclerView>(R.id.rcv_anchor)
        waitFor { listed(list).size == 15 }
        // Without the token the server turns requests away, so the following refresh and load-more
        // both fail.
        StubServer.tokens.remove("tok-anchor")
        pull(root, up = false)
        pull(root, up = true)
        StubServer.tokens["tok-anchor"] = "anchor"
        // With the token back, load-more asks for page 2 again and gives 16 users. This shows the
        // failed pull did not move the page on.
        pull(root, up = true)
        assertEquals((1..16).map { "mute-$it" }, listed(list))
        root.findViewById<View>(R.id.tv_shield).performClick()
        waitFor { (list.adapter as ManageUserItemAdapter).emptyView != null && listed(list).isEmpty() }
        // The shield list is empty, and a refresh there must still return to rest.
        pull(root, up = false)
    }

    /**
     * This builds users mute-1 to mute-n, each of type 1.
     */
    private fun muted(n: Int) = (1..n).map { "mute-$it" to 1 }.toTypedArray()

    @Test
    fun pagingAddsEachPageOnce() = pagesAreAddedOnce(openUserManage(*muted(30), "20002" to 2).window.decorView)

    @Test
    fun dialogPagingAddsEachPageOnce() = pagesAreAddedOnce(dialogOf(*muted(30), "20002" to 2))

    @Test
    fun failedAndEmptyLoadsStopTheSpinners() = failedAndEmptyLoadsStop(openUserManage(*muted(16)).window.decorView)

    @Test
    fun dialogFailedAndEmptyLoadsStopTheSpinners() = failedAndEmptyLoadsStop(dialogOf(*muted(16)))
}
