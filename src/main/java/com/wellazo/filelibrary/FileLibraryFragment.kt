/*
 * Shows a list of published videos, with a bar of tag tabs, search, pull-to-refresh, paged
 * loading, take-down and drag reordering; all data comes through the view model. Loading starts
 * with a tag request in onResume or on a "refresh" bus message. The tag observer adds a first tab,
 * picks the current tag and requests page 1, and list results then flow into addData.
 * currentTagId, nextPageNum and TotalDatas form the request state that the tab, search, refresh
 * and load-more paths share. Each path sets nextPageNum before it calls getSilkList, and addData
 * reads it to decide whether to append rows or replace them.
 */
package com.wellazo.filelibrary

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.wellazo.filelibrary.adapter.SilkListAdapter
import com.wellazo.filelibrary.adapter.SilkTagItemAdapter
import com.wellazo.filelibrary.bean.MessageWrap
import com.wellazo.filelibrary.bean.SortItem
import com.wellazo.filelibrary.dialog.OffSilkDialog
import com.wellazo.filelibrary.touch.OnStartDragListener
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleFragment
import com.netease.yunxin.nertc.demo.bean.FileItem
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the refresh layout's refresh and load-more listener. It is also the drag-start listener
 * given to the list adapter, which is how a row begins an ItemTouchHelper drag.
 */
class FileLibraryFragment : BaseLifeCycleFragment<FileViewModel>(), View.OnClickListener,
    OnRefreshListener, OnLoadMoreListener, OnStartDragListener {


    /**
     * 是否排序
     */
    private var isSort = false

    /**
     * Created on the first take-down request and reused after that. Its buttons are bound again on
     * each request, so the positive action targets the latest item.
     */
    private var tipsDialog: OffSilkDialog? = null
    private var removePos = -1//要删除视频的位置


    private lateinit var mAdapter: SilkListAdapter
    private var mItemTouchHelper: ItemTouchHelper? = null
    private lateinit var tabAdapter: SilkTagItemAdapter

    /**
     * 当前的分类
     */
    private var currentTagId: String? = null

    private var callback: SimpleItemTouchHelperCallback? = null

    /**
     * 列表数据下一页页码
     */
    private var nextPageNum = 1

    /**
     * 列表总数据
     */
    private val TotalDatas: MutableList<FileItem> = ArrayList()

    override fun getLayoutId(): Int =
        R.layout.fragment_file_main

    /**
     * Runs on the main thread. Only the "refresh" message does anything: it reloads the tags, and
     * the tag observer then reloads page 1 of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        if (message.message == "refresh")
            getTagList()
    }

    override fun initView() {
        super.initView()
        // Registered here and unregistered in onDestroy, so the bus keeps delivering to this
        // fragment for its whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this)
        tabAdapter = SilkTagItemAdapter(null, R.layout.item_silk_tag)
        mAdapter =
            SilkListAdapter(null, R.layout.item_silk_list_home, this)
        //Tab标签栏适配器
        view?.findViewById<RecyclerView>(R.id.rv_tab)?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }

        //列表适配器
        view?.findViewById<RecyclerView>(R.id.rv_list)!!.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The adapter receives this fragment as its drag-start listener, and onStartDrag passes
        // the drag to the helper attached here to the same list.
        callback = SimpleItemTouchHelperCallback(mAdapter).apply {
            mItemTouchHelper = ItemTouchHelper(this)
            mItemTouchHelper?.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.rv_list))
        }
        setListener()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshHeader(HeaderView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshFooter(FooterView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(this)
        // The SearchView's inner text field is looked up by id so it can be restyled to 14sp with
        // the app's text and hint colors.
        view?.findViewById<SearchView>(R.id.sv_view)!!.findViewById<TextView>(R.id.search_src_text)
            .apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(resources.getColor(R.color.color_333))
                setHintTextColor(resources.getColor(R.color.color_b5bbc4))
            }


    }

    /**
     * Empties the query without submitting it, then calls clearText and hides the keyboard. If the
     * box had text, setQuery fires onQueryTextChange, which requests page 1 with no name.
     */
    private fun clearSv() {
        view?.findViewById<SearchView>(R.id.sv_view)?.setQuery("", false)
        clearText()
        hideSoftInput(view?.findViewById(R.id.sv_view))
    }

    /**
     * 通过反射调用SearchView的onCloseClicked清空输入
     */
    private fun clearText() {
        // Calls the SearchView's declared onCloseClicked method through reflection;
        // getDeclaredMethod throws if that class does not declare the method.
        view?.findViewById<SearchView>(R.id.sv_view)?.javaClass?.getDeclaredMethod("onCloseClicked")
            ?.apply {
                isAccessible = true
            }?.invoke(view?.findViewById<SearchView>(R.id.sv_view))
    }

    /**
     * Does nothing for a null view. Otherwise it hides the keyboard bound to that view's window
     * token.
     */
    fun hideSoftInput(inputView: View?) {
        if (inputView == null) return
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputView.windowToken, 0)
    }

    private fun setListener() {
        view?.findViewById<ImageView>(R.id.iv_add)!!.setOnClickListener(this)
        view?.findViewById<ImageView>(R.id.iv_sort)!!.setOnClickListener(this)
        // Choosing a tab restarts at page 1 under the new tag. clearSv may start a second page-1
        // request through the query listener. If sort mode was on, the current order is posted and
        // sort mode ends.
        tabAdapter.setOnItemClickListener { item, i ->
            currentTagId = item?.id
            nextPageNum = 1
            getSilkList("")
            clearSv()
            if (isSort) sortList()
        }
        // A row's child button stores that row's position and opens the take-down confirmation for
        // its item.
        mAdapter.setOnChildBtnListener { item, i ->
            removePos = i
            setTipsDialog(item)
        }
        view?.findViewById<SearchView>(R.id.sv_view)!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each text change restarts paging at 1 with the typed name; an empty text sends no
            // name filter. Returning false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                nextPageNum = 1
                getSilkList(newText)
                return false
            }
        })
    }

    /**
     * 下架
     */
    private fun setTipsDialog(item: FileItem) {
        if (tipsDialog == null)
            tipsDialog = activity?.let { OffSilkDialog(it) }
        tipsDialog?.setCancelable(true)
        tipsDialog?.setContent("确定要下架该视频导办吗？")
        tipsDialog?.setNegative(activity?.getString(R.string.biz_live_cancel)) {
            tipsDialog?.dismiss()
        }
        tipsDialog?.setPositive(activity?.getString(R.string.biz_live_determine)) {
            // Confirming sends only the item id. When the result arrives, the offResult observer
            // shows it and reloads the tags.
            offsilkPost(item.id)
        }
        // Shown only when it is not already visible, so repeated taps do not stack dialogs.
        if (tipsDialog?.isShowing == false) tipsDialog?.show()
    }

    /**
     * 下架
     */
    private fun offsilkPost(id: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["id"] = id
        mViewModel.offSilk(map)
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Tags are reloaded each time the fragment resumes, and through the tag observer this also
        // restarts the list from page 1.
        getTagList()
    }


    private fun getTagList() {
        val map: MutableMap<String, Any> = mutableMapOf()
        mViewModel.getHasPushAppSilkTagList(map)
    }

    /**
     * Builds the request from the page number, a fixed page size of 15, the name only when it is
     * non-empty, and the tag id when one is selected.
     */
    private fun getSilkList(name: String?) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // onRefresh, tab, search and tag-reload requests reset the page to 1 and onLoadMore
        // increments it before calling here.
        map["pageNo"] = nextPageNum
        map["pageSize"] = 15
        if(!(name == null || name == "")) map["name"] = name
        currentTagId?.let { map["silkBagClassId"] = it }
        mViewModel.getAppHasPushList(map)
    }

    /**
     * Every observer is bound to this fragment's lifecycle, so results arriving after destruction
     * are not delivered.
     */
    override fun initDataObserver() {
        showSuccess()
        mViewModel.apply {
            hasPutList.observe(this@FileLibraryFragment) {
                // An empty list, unless a search found nothing, clears the tag choice, so the next
                // tag reload falls back to the first tab.
                if ((it == null || it.isEmpty()) && view?.findViewById<SearchView>(R.id.sv_view)?.query.isNullOrEmpty()) {
                    currentTagId = null
                    addData(it)
                } else {
                    addData(it)
                }
            }

            // A non-null message means the take-down request finished. The tags are reloaded, and
            // the list follows from the tag observer.
            offResult.observe(this@FileLibraryFragment) {
                if (it != null) {
                    showToast(it)
                    getTagList()
                }
            }
            // Sort results are only shown as a toast; the list is not fetched again, so it keeps
            // its order from the drag.
            sortResult.observe(this@FileLibraryFragment) {
                if (it != null) {
                    showToast(it)
                }
            }
            hasPushTagList.observe(this@FileLibraryFragment) {
                if (it == null || it.isEmpty()) {
                    // With no tags, the tab bar is hidden and the list shows its empty first page.
                    view?.findViewById<RecyclerView>(R.id.rv_tab)!!.visibility = View.GONE
                    nextPageNum = 1
                    addData(arrayListOf())
                } else {
                    view?.findViewById<RecyclerView>(R.id.rv_tab)!!.visibility =
                        View.VISIBLE
                    // The server tags are copied into a mutable list so the extra tab can be
                    // inserted at index 0, which moves every server tag one place to the right.
                    val item = SilkTagItem(0, null, "全部")
                    val list = it.toMutableList()
                    list.add(0, item)
                    addTagData(list)
                    // If no tag is selected, the first tab becomes current. A selection that still
                    // exists is kept across reloads; the list starts again from page 1.
                    if (currentTagId == null)
                        currentTagId = list[0].id
                    nextPageNum = 1
                    getSilkList("")
                }
            }
        }
    }

    /**
     * Replaces the tab data. An empty list brings up an empty view, but the tag observer always
     * passes at least the inserted first tab.
     */
    private fun addTagData(datas: MutableList<SilkTagItem>) {
        if (datas.isEmpty()) {
            tabAdapter.setNewData(datas)
            val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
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
     * 处理列表数据
     * 列表数据15个 一页
     */
    private fun addData(datas: MutableList<FileItem>) {
        //已经第一页以上请求接口
        if (nextPageNum > 1) {
            // A later page came back empty, so the rows already held are shown again and load-more
            // is closed.
            if (datas.isEmpty()) {
                mAdapter.setNewData(TotalDatas)
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                    .finishLoadMoreWithNoMoreData()
                return
            } else {
                TotalDatas.addAll(datas)
                mAdapter.setNewData(TotalDatas)
                // With 15 rows a page, page 3 should bring the total to 45. For example, 30
                // earlier rows plus 12 new ones give 42, which is less than 45, so no further page
                // is offered. 30 plus 15 gives 45 and keeps load-more open.
                if (TotalDatas.size < nextPageNum * 15)
                    //不足一页数据
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                        .finishLoadMoreWithNoMoreData()//完全加载 无更多数据
                else view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
            }


        } else {
            // A first page opens loading more again. If it is empty, the cached rows are cleared,
            // the empty view is shown, and loading more is closed.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setNoMoreData(false)
            if (datas.isEmpty()) {
                TotalDatas.clear()
                TotalDatas.addAll(datas)
                mAdapter.setNewData(TotalDatas)
                val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
                emptyView.findViewById<ImageView>(R.id.iv_state)
                    .setImageResource(R.mipmap.icon_null_jinnang)
                emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂未上架视频"

                mAdapter.setEmptyView(emptyView)
                mAdapter.loadMoreEnd()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
                    .finishLoadMoreWithNoMoreData()//完全加载 无更多数据
                return
            }
            //第一页数据请求
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.apply {
                // A page 1 from pull-to-refresh replaces the held rows and ends the refresh
                // animation. Fewer than 15 rows means it is the only page.
                if (isRefreshing) {
                    TotalDatas.clear()
                    TotalDatas.addAll(datas)
                    finishRefresh(true)
                    mAdapter.setNewData(TotalDatas)
                    mAdapter.loadMoreComplete()
                    if (TotalDatas.size < 15)
                        //不足15条数据
                        finishLoadMoreWithNoMoreData()//完全加载 无更多数据
                    return
                }


                // A page 1 from a tab, search or tag reload. For example, 9 rows close load-more,
                // while 15 rows leave it open for page 2.
                if (datas.size < 15)
                    //不足15条数据
                    finishLoadMoreWithNoMoreData()//完全加载 无更多数据
                TotalDatas.clear()
                TotalDatas.addAll(datas)
                mAdapter.setNewData(TotalDatas)
                mAdapter.loadMoreComplete()
            }



        }



        if (datas.isEmpty()) {
            mAdapter.setNewData(datas)
            val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_null_jinnang)
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂未上架视频"

            mAdapter.setEmptyView(emptyView)
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * Turns the adapter's current row order into id-and-index pairs and posts them as JSON. It
     * then leaves sort mode: it restores the sort icon, hides the tip and takes the adapter out of
     * sort mode.
     */
    private fun sortList() {
        val data = mAdapter.data
        val list = arrayListOf<SortItem>()
        // The index is the row's on-screen position after dragging. For example, rows A, B, C with
        // C dragged to the top become (C,0), (A,1), (B,2).
        data.forEachIndexed { index, item ->
            list.add(SortItem(item.id, index))
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["silkBagDtoList"] = Gson().toJson(list)
        mViewModel.sortSilk(map)
        isSort = false
        view?.findViewById<ImageView>(R.id.iv_sort)!!.setImageResource(R.mipmap.icon_sort)
        view?.findViewById<TextView>(R.id.tv_tip)!!.visibility = View.GONE
        mAdapter.setIsSort(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add -> {
                //新增
                FileLibraryActivity.startActivity(requireContext())
            }
            // The sort button toggles. Entering sort mode enables moves in the touch callback and
            // shows the done icon and tip. Pressing it again disables moves and posts the new
            // order.
            R.id.iv_sort -> {
                //排序
                if (isSort) {
                    callback?.setMove(false)
                    sortList()
                } else {
                    callback?.setMove(true)
                    view?.findViewById<ImageView>(R.id.iv_sort)!!.setImageResource(R.mipmap.icon_ok)
                    view?.findViewById<TextView>(R.id.tv_tip)!!.visibility = View.VISIBLE
                    isSort = true
                    mAdapter.setIsSort(true)
                }

            }
        }
    }

    /**
     * Pairs with the registration in initView, so the bus stops holding this fragment once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Refresh restarts at page 1 with no name filter, even when the search box still has text.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextPageNum = 1
        getSilkList(null)
    }

    /**
     * Load-more advances the page before it requests, and it keeps the current search text as the
     * name filter.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        nextPageNum++
        getSilkList(view?.findViewById<SearchView>(R.id.sv_view)?.query?.toString())
    }

    companion object{
        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        fun getInstance(): FileLibraryFragment {
            return FileLibraryFragment()
        }
        private const val CODE_LIST = 0x101
    }

    /**
     * Called by the adapter when a row starts a drag, and forwarded to the touch helper; a null
     * view holder throws here.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        mItemTouchHelper?.startDrag(viewHolder!!)
    }

}
