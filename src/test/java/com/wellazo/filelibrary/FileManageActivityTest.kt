/*
 * Checks the shelf management screen after FilesTestSupport.signIn: a first page of 15 rows, a
 * filter tab and back, a pull-up that loads the rest of FileRoutes.shelf, then removing the top
 * row through its dialog. Every wait uses waitFor, which idles the main looper for up to 10 s
 * because the answers come on other threads.
 */
package com.wellazo.filelibrary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellazo.filelibrary.FilesTestSupport.click
import testsupport.waitFor
import com.wellazo.filelibrary.adapter.SilkListAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.FileRoutes

/** D2: the on-shelf management screen. */
@RunWith(RobolectricTestRunner::class)
class FileManageActivityTest {

    @Test
    fun listsAndTakesOffShelf() {
        FilesTestSupport.signIn()
        val activity = Robolectric.buildActivity(FileManageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = list.adapter as SilkListAdapter
        waitFor { adapter.data.size == 15 }

        // A short tag page, then 全部 again: load-more is open and the rest loads.
        val tabs = activity.findViewById<RecyclerView>(R.id.rv_tab)
        // Tab row 1 filters the list: the wait passes only once the list is non-empty and every
        // row has silkBagClassId c1.
        click(tabs, 1)
        waitFor { adapter.data.isNotEmpty() && adapter.data.all { it.silkBagClassId == "c1" } }
        click(tabs, 0)
        waitFor { adapter.data.size == 15 }
        FilesTestSupport.pullUp(activity.findViewById(R.id.refreshLayout))
        // Passes only if the pull appended every shelf entry past the first 15.
        waitFor { adapter.data.size == FileRoutes.shelf.size }

        // Taken off after paging: the list starts again from page 1 without it.
        val removed = adapter.data[0]
        click(list, 0, R.id.tv_remove)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_positive).performClick()
        waitFor { adapter.data.size == 15 && adapter.data.none { it.id == removed.id } }
    }
}
