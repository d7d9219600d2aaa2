/*
 * Shows a paged list of pushed items, with tag tabs, a search box, pull-to-refresh and load-more,
 * drag reordering, and a dialog for taking an item off the list. initData asks the view model for
 * tags. The tag observer adds a leading entry, resets to page 1 and requests the list. The list
 * observer passes each page to addData, which merges it into TotalDatas. nextPageNum and
 * currentTagId are shared by every request path, and addData reads nextPageNum when a response
 * arrives. So the page number must be set before getSilkList is called.
 */
package com.wellazo.filelibrary

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.wellazo.filelibrary.adapter.SilkItemAdapter
import com.wellazo.filelibrary.adapter.SilkListAdapter
import com.wellazo.filelibrary.adapter.SilkTagItemAdapter
import com.wellazo.filelibrary.bean.SortItem
import com.wellazo.filelibrary.databinding.ActivityFileManageBinding
import com.wellazo.filelibrary.dialog.OffSilkDialog
import com.wellazo.filelibrary.touch.OnStartDragListener
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleActivity
import com.netease.yunxin.nertc.demo.bean.FileItem
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FileManageActivity : BaseLifeCycleActivity<FileViewModel, ActivityFileManageBinding>(), View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener, OnStartDragListener {
    private val files = mutableListOf<String>()
    private lateinit var mAdapter: SilkListAdapter
    /**
     * Attached to rv_list in initView; onStartDrag starts drags through it.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    /**
     * Sort mode turns its moves on and off through setMove.
     */
    private var callback: SimpleItemTouchHelperCallback? = null
    /**
     * True while the list is in reorder mode; each tap on iv_sort flips it.
     */
    private var isSort = false
    private var isChoseAll = false
    private var tipsDialog: OffSilkDialog? = null
    private var removePos = -1
    /**
     * The page being requested. addData uses it to choose between replacing the list (page 1) and
     * appending to it (later pages).
     */
    private var nextPageNum = 1
    /**
     * Rows gathered across all loaded pages. It is cleared on page 1 and handed to the adapter
     * after each merge.
     */
    private val TotalDatas: MutableList<FileItem> = ArrayList()
    /**
     * Null until the first tag list arrives. After that it holds the chosen tab's id, and each
     * list request sends it as silkBagClassId.
     */
    private var currentTagId: String? = null
    private lateinit var tabAdapter: SilkTagItemAdapter
    private var silkAdapter: SilkItemAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_file_manage
    }

    override fun initView() {
        super.initView()
        // Orientation comes from a stored preference: 0 means portrait and 1 means sensor
        // landscape. Any other value keeps the default.
        if (spUtil.getInt("SP_user_oritation", 0) == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (spUtil.getInt("SP_user_oritation", 0) == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        // The adapter starts with no data and receives this activity as its drag listener.
        mAdapter = SilkListAdapter(null, R.layout.item_silk_list_home, this)
        findViewById<RecyclerView>(R.id.rv_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        tabAdapter = SilkTagItemAdapter(null, R.layout.item_silk_tag)
        findViewById<RecyclerView>(R.id.rv_tab)?.also {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = tabAdapter
        }

        // The callback wraps mAdapter, so moves made with the touch helper reach the adapter.
        callback = SimpleItemTouchHelperCallback(mAdapter)
        mItemTouchHelper = ItemTouchHelper(callback as ItemTouchHelper.Callback).also {
            it.attachToRecyclerView(findViewById(R.id.rv_list))
        }
        setListener()
        // Styles the SearchView's inner text field directly, since the field is reached by its
        // framework id.
        val editText = findViewById<SearchView>(R.id.sv_view).findViewById<TextView>(R.id.search_src_text)
        editText.setTextSize(COMPLEX_UNIT_SP, 14f)
        editText.setTextColor(resources.getColor(R.color.color_333))
        editText.setHintTextColor(resources.getColor(R.color.color_b5bbc4))
        // Each lookup finds the same refresh layout; this activity handles both refresh and
        // load-more.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshHeader(HeaderView(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshFooter(FooterView(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(this)
    }


    private fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_sort).setOnClickListener(this)
        // A row's button records the row position and opens the take-off confirmation for that
        // item.
        mAdapter.setOnChildBtnListener { item, i ->
            removePos = i
            setTipsDialog(item)
        }

        findViewById<SearchView>(R.id.sv_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false;
            }

            // Every text change restarts at page 1 with the new text. The current tag filter still
            // applies. Returning false leaves the default handling to the SearchView.
            override fun onQueryTextChange(newText: String): Boolean {
                nextPageNum = 1
                getSilkList(newText)
                return false
            }
        })
        // Picking a tab switches the filter and reloads page 1 with an empty name. The search box
        // is cleared afterwards.
        tabAdapter.setOnItemClickListener { item, i ->
            currentTagId = item?.id
            nextPageNum = 1
            getSilkList("")
            clearSv()
        }
    }

    /**
     * Empties the query without submitting it, resets the SearchView's state, then hides the
     * keyboard.
     */
    private fun clearSv() {
        findViewById<SearchView>(R.id.sv_view)?.setQuery("", false);
        clearText()
        hideSoftInput(findViewById<SearchView>(R.id.sv_view))
    }

    // Calls SearchView's private close handler to reset its state
    private fun clearText() {
        // getDeclaredMethod looks only at the runtime class. If that class does not declare
        // onCloseClicked, this throws NoSuchMethodException; the ?. calls only cover a missing
        // view.
        val closeMethod = findViewById<SearchView>(R.id.sv_view)?.javaClass?.getDeclaredMethod("onCloseClicked")
        closeMethod?.isAccessible = true
        closeMethod?.invoke(findViewById<SearchView>(R.id.sv_view))
    }

    /**
     * A null view returns at once. Otherwise the keyboard is hidden using the view's window token.
     */
    fun hideSoftInput(inputView: View?) {
        inputView ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(inputView.windowToken, 0)
    }

    /**
     * The dialog is built once and reused. Both buttons are rebound on every call, so the positive
     * action always targets the latest item. show runs only when the dialog is not already
     * visible.
     */
    private fun setTipsDialog(item: FileItem) {
        if (tipsDialog == null) {
            tipsDialog = OffSilkDialog(this)
        }
        tipsDialog?.setCancelable(true)
        tipsDialog?.setContent("确定要下架该视频导办吗？")
        tipsDialog?.setNegative(getString(R.string.biz_live_cancel)) {
            tipsDialog?.dismiss()
        }
        tipsDialog?.setPositive(getString(R.string.biz_live_determine)) {
            offsilkPost(item.id)
        }
        if (tipsDialog != null && !tipsDialog!!.isShowing) tipsDialog?.show()
    }

    /**
     * Sends the id to the view model; the outcome comes back through offResult.
     */
    private fun offsilkPost(id: String?) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["id"] = id
        mViewModel.offSilk(map)

    }

    override fun initData() {
        super.initData()
        // Only tags are fetched here. The list loads once the tag observer fires.
        getTagList()
    }

    private fun getTagList() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        mViewModel.getHasPushAppSilkTagList(map)
    }

    /**
     * The null name from refresh is left out of the request, as is a null tag id.
     * Page number and size go in on every call.
     */
    private fun getSilkList(name: String?) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // pageSize 15 matches the 15-row thresholds in addData that decide when there is no more
        // data.
        map["pageNo"] = nextPageNum
        map["pageSize"] = 15
        name?.let { map["name"] = it }
        currentTagId?.let { map["silkBagClassId"] = it }
        mViewModel.getAppHasPushList(map)
    }

    override fun initDataObserver() {
        mViewModel.hasPutList.observe(this) {
            addData(it)
        }
        // A non-null message is shown, then tags are reloaded. Through the tag observer, that
        // reload also refreshes the list from page 1.
        mViewModel.offResult.observe(this) {
            if (it != null) {
                showToast(it)
                getTagList()
            }
        }
        mViewModel.hasPushTagList.observe(this) {
            // A non-empty tag list gets an extra first entry built here; with no tag chosen yet,
            // that entry becomes the current filter, and the list reloads from page 1. An empty or
            // null result hides the tab row and shows the empty list.
            if (it != null && it.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rv_tab).visibility = View.VISIBLE
                val item = SilkTagItem(0, null, "全部")
                val list: MutableList<SilkTagItem> = it.toMutableList();
                list.add(0, item)
                addTagData(list)
                // Once a tab has a non-null id, later tag reloads keep that selection.
                if (currentTagId == null) {
                    currentTagId = list[0].id
                }
                nextPageNum = 1
                getSilkList("")
            } else {
                findViewById<RecyclerView>(R.id.rv_tab).visibility = View.GONE
                addData(mutableListOf())
            }
        }
    }

    /**
     * An empty list shows a placeholder view and ends loading. Otherwise the tabs are replaced and
     * loading is marked complete.
     */
    private fun addTagData(datas: List<SilkTagItem>) {
        if (datas.isEmpty()) {
            tabAdapter.setNewData(datas)
            val emptyView: View = this.layoutInflater.inflate(R.layout.base_layout_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.page_null_search)
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无搜索内容"
            tabAdapter.setEmptyView(emptyView)
            tabAdapter.loadMoreEnd()
        } else {
            tabAdapter.setNewData(datas)
            tabAdapter.loadMoreComplete()
        }
    }

    /**
     * Merges a response into TotalDatas based on nextPageNum. Example: page 2 returns 15 rows,
     * giving 30 in total; 30 < 2*15 is false, so more can load. If it returns 7 rows, the total is
     * 22 and 22 < 30, so the footer reports no more data.
     */
    private fun addData(datas: List<FileItem>) {
        if (nextPageNum > 1) {
            // An empty later page keeps the rows already loaded and stops further load-more.
            if (datas.isEmpty()) {
                mAdapter.setNewData(TotalDatas)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            } else {
                TotalDatas.addAll(datas)
                mAdapter.setNewData(TotalDatas)

                if (TotalDatas.size < nextPageNum * 15) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        } else {
            // Page 1 starts over with loading more open again.
            TotalDatas.clear()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            if (datas.isEmpty()) {
                mAdapter.setNewData(TotalDatas)
                val emptyView: View = this.layoutInflater.inflate(R.layout.base_layout_empty, null)
                emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_null_jinnang)
                emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂未上架视频"
                mAdapter.setEmptyView(emptyView)
                mAdapter.loadMoreEnd()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            }

            // This path is for a pull-to-refresh: the header animation ends and the rows are
            // shown. A total under 15 means this single page was the last.
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                TotalDatas.addAll(datas)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                mAdapter.setNewData(TotalDatas)
                mAdapter.loadMoreComplete()
                if (TotalDatas.size < 15) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
                return
            }
            // This path is page 1 loaded by a search, a tab change or the tag observer. Fewer than
            // 15 rows means no further page exists.
            if (datas.size < 15) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
            TotalDatas.addAll(datas)
            mAdapter.setNewData(TotalDatas)
            mAdapter.loadMoreComplete()
        }
        if (datas.isEmpty()) {
            mAdapter.setNewData(datas)
            val emptyView: View = this.layoutInflater.inflate(R.layout.base_layout_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_null_jinnang)
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂未上架视频"
            mAdapter.setEmptyView(emptyView)
            mAdapter.loadMoreEnd()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add -> {
                FileLibraryActivity.startActivity(this)
            }
            R.id.iv_sort -> {
                // Leaving sort mode: each row's id is paired with its current adapter index. The
                // pairs are sent as one JSON string under silkBagDtoList, and moves are turned
                // off.
                if (isSort) {
                    callback?.setMove(false)
                    var list = mAdapter.data
                    var result = mutableListOf<SortItem>()
                    list.forEachIndexed { index, silkItem ->
                        result.add(SortItem(silkItem.id, index))
                    }
                    val hashMap = linkedMapOf<String, Any>()
                    hashMap.put("silkBagDtoList", Gson().toJson(result))
                    mViewModel.sortSilk(hashMap)
                    isSort = false
                    findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_sort)
                    findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
                    mAdapter.setIsSort(false)
                } else {
                    // Entering sort mode: moves are turned on, the sort icon changes and a tip is
                    // shown.
                    callback?.setMove(true)
                    findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_ok)
                    findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                    isSort = true
                    mAdapter.setIsSort(true)
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * A null name leaves the name out of the request, so a refresh ignores the search text; the
     * tag filter is kept.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextPageNum = 1
        getSilkList(null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request, so addData sees the new page when the
        // response arrives. The current search text is sent along.
        nextPageNum = nextPageNum + 1
        getSilkList(findViewById<SearchView>(R.id.sv_view).query.toString())
    }

    /**
     * Closes the activity directly rather than using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // viewHolder!! throws if the adapter passes null.
        mItemTouchHelper?.startDrag(viewHolder!!)
    }

}
