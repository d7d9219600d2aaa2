/*
 * Tests the picker that puts files on the shelf and how it answers whoever opened it. The first
 * test signs in and opens the file tab. It follows the intent the add button starts into the
 * picker, then checks paging, per-tag choices, the count on the put button, and the shelf list
 * afterwards. The second test checks that the caller's request code comes back to that fragment's
 * onActivityResult.
 */
package com.wellazo.filelibrary

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellazo.filelibrary.FilesTestSupport.click
import testsupport.waitFor
import com.wellazo.filelibrary.adapter.SilkItemAdapter
import com.wellazo.filelibrary.adapter.SilkListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.FileRoutes

/** D3: the add-to-shelf picker, opened from the on-shelf tab, which then shows what was put on. */
@RunWith(RobolectricTestRunner::class)
class FileLibraryActivityTest {

    @Test
    fun putsTwoOnShelfAndTheTabShowsThem() {
        FilesTestSupport.signIn()
        val fragment = FilesTestSupport.openFileTab()
        val shelf = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as SilkListAdapter
        val shelfTabs = fragment.requireView().findViewById<RecyclerView>(R.id.rv_tab)
        // Waits for the shelf to load first, so the tab click below acts on a loaded list.
        waitFor { shelf.data.isNotEmpty() }
        // Tab 1 is expected to narrow the shelf to class c1.
        click(shelfTabs, 1)
        waitFor { shelf.data.isNotEmpty() && shelf.data.all { it.silkBagClassId == "c1" } }

        fragment.requireView().findViewById<ImageView>(R.id.iv_add).performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        val picker = Robolectric.buildActivity(FileLibraryActivity::class.java, opened).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_list)
        val files = list.adapter as SilkItemAdapter
        waitFor { files.data.isNotEmpty() }

        // Paged to the end, then pulled down: page 1 opens load-more again and the rest loads.
        val refresh = picker.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        FilesTestSupport.pullUp(refresh)
        waitFor { files.data.size == FileRoutes.files.size }
        FilesTestSupport.pullDown(refresh)
        // Pulling down resets to a first page of 15. After that, load-more must work again to
        // reach the full list.
        waitFor { files.data.size == 15 }
        FilesTestSupport.pullUp(refresh)
        waitFor { files.data.size == FileRoutes.files.size }

        // 全选 in 户籍业务, then 社保业务: its rows show their own choice (none), the button still counts 户籍业务.
        val tabs = picker.findViewById<RecyclerView>(R.id.rv_tab)
        click(tabs, 2)
        waitFor { files.data.isNotEmpty() && files.data.all { it.silkBagClassId == "c2" } }
        picker.findViewById<View>(R.id.tv_chose_all).performClick()
        // Counted right after choosing all in this tab, so the button total can be checked after
        // switching tabs.
        val chosen = files.data.count { it.isPut == 1 }
        click(tabs, 1)
        waitFor { files.data.isNotEmpty() && files.data.all { it.silkBagClassId == "c1" } }
        // In the c1 tab, a row shows as selected exactly when its isPut is 0, so choices made in
        // c2 did not spill over.
        assertEquals(files.data.map { it.isPut == 0 }, FilesTestSupport.rows(list).map { it.findViewById<View>(R.id.iv_chose).isSelected })

        // Takes the first two c1 files with isPut 1. Clicking them adds them, making the button
        // count chosen plus 2.
        val picks = files.data.withIndex().filter { it.value.isPut == 1 }.take(2)
        picks.forEach { click(list, it.index) }
        assertEquals("上架 (${chosen + 2})", picker.findViewById<Button>(R.id.btn_put_silk).text.toString())
        // back in 户籍业务, every row shows as chosen again
        click(tabs, 2)
        waitFor { files.data.isNotEmpty() && files.data.all { it.silkBagClassId == "c2" } }
        assertTrue(FilesTestSupport.rows(list).all { it.findViewById<View>(R.id.iv_chose).isSelected })
        picker.findViewById<Button>(R.id.btn_put_silk).performClick()
        waitFor { picker.isFinishing }
        // containsAll passes once the shelf holds both picked ids, whatever else it lists.
        waitFor { shelf.data.map { it.id }.containsAll(picks.map { it.value.id }) }
    }

    /** A screen part that opens the picker for a result and keeps the request code it is answered with. */
    class Caller : Fragment() {
        /**
         * Stays 0 until a result is delivered.
         */
        var answered = 0
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { answered = requestCode }
    }

    @Test
    fun answersTheCallersRequestCode() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Caller()
        host.supportFragmentManager.beginTransaction().add(caller, null).commitNow()
        // The result must come back to this fragment with the same request code it passed.
        FileLibraryActivity.startActivityForResult(caller, null, 7)
        // The host activity gets a result for the intent that was started, and the fragment
        // manager routes it to the caller.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(7, caller.answered)
    }
}
