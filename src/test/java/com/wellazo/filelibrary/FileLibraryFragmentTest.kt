package com.wellazo.filelibrary

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.wellazo.filelibrary.FilesTestSupport.click
import testsupport.waitFor
import com.wellazo.filelibrary.adapter.SilkListAdapter
import com.wellazo.filelibrary.adapter.SilkTagItemAdapter
import com.wellazo.livemanager.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.FileRoutes

/** D1: the on-shelf list tab. */
@RunWith(RobolectricTestRunner::class)
class FileLibraryFragmentTest {

    @Test
    fun listsSearchesTakesOffAndSorts() {
        FilesTestSupport.signIn()
        val root = open()
        val list = root.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = list.adapter as SilkListAdapter
        val tags = root.findViewById<RecyclerView>(R.id.rv_tab).adapter as SilkTagItemAdapter

        // Tags: "全部" first, then the server's tags; the first page of the on-shelf list.
        waitFor { adapter.data.size == 15 }
        assertEquals(listOf("全部", "社保业务", "户籍业务", "车辆业务"), tags.data.map { it.name })

        // Search filters by name.
        root.findViewById<SearchView>(R.id.sv_view).setQuery("户口", false)
        waitFor { adapter.data.size in 1..14 }
        assertTrue(adapter.data.all { it.name.contains("户口") })
        root.findViewById<SearchView>(R.id.sv_view).setQuery("", false)
        waitFor { adapter.data.size == 15 }

        // The short search page left no end mark on the full list: pulling up loads the rest.
        FilesTestSupport.pullUp(root.findViewById(R.id.refreshLayout))
        waitFor { adapter.data.size == FileRoutes.shelf.size }

        // Take off shelf after paging: asks first, then the list starts again from page 1 without the item.
        val removed = adapter.data[0]
        click(list, 0, R.id.tv_remove)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        waitFor { adapter.data.size == 15 && adapter.data.none { it.id == removed.id } }
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast())

        // Sort: drag the first row below the second, finish, and the server keeps the new order.
        val first = adapter.data[0].id
        val second = adapter.data[1].id
        root.findViewById<ImageView>(R.id.iv_sort).performClick()
        adapter.onItemMove(0, 1)
        root.findViewById<ImageView>(R.id.iv_sort).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "排序成功" }
        val reopened = open().findViewById<RecyclerView>(R.id.rv_list).adapter as SilkListAdapter
        waitFor { reopened.data.size == 15 }
        assertEquals(listOf(second, first), reopened.data.take(2).map { it.id })
    }

    @Test
    fun searchKeepsItsTagAndAnEmptiedShelfShowsEmpty() {
        FilesTestSupport.signIn()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = FilesTestSupport.openFileTab(home).requireView()
        val adapter = root.findViewById<RecyclerView>(R.id.rv_list).adapter as SilkListAdapter
        val tabs = root.findViewById<RecyclerView>(R.id.rv_tab)
        val search = root.findViewById<SearchView>(R.id.sv_view)
        waitFor { adapter.data.size == 15 }

        // A search with no rows in 社保业务, then cleared: the list is 社保业务's again.
        click(tabs, 1)
        waitFor { adapter.data.isNotEmpty() && adapter.data.all { it.silkBagClassId == "c1" } }
        search.setQuery("户口", false)
        waitFor { adapter.data.isEmpty() }
        search.setQuery("", false)
        waitFor { adapter.data.isNotEmpty() }
        assertTrue(adapter.data.all { it.silkBagClassId == "c1" })

        // Paged to the end of 全部, then all taken off elsewhere: coming back shows the empty list.
        click(tabs, 0)
        waitFor { adapter.data.size == 15 }
        FilesTestSupport.pullUp(root.findViewById(R.id.refreshLayout))
        waitFor { adapter.data.size == FileRoutes.shelf.size }
        FilesTestSupport.withEmptyShelf {
            home.pause().resume()
            waitFor { adapter.data.isEmpty() }
        }
    }

    private fun open() = FilesTestSupport.openFileTab().requireView()
}
