/*
 * A fragment that shows a horizontal strip of tag filters above a vertical, paged list of
 * EntranceSilkBean rows for one live room, and lets the user pick rows through its host activity.
 * Loading starts in initData with a tag request. When the tags arrive, an extra first entry is
 * prepended and selected, and its first page is requested. Every page result goes through addData,
 * which either resets TotalDatas or appends to it, depending on nextPageNum. Refresh, load-more
 * and tag clicks set nextPageNum before calling getSilkList. Chosen rows and their count come from
 * EntranceLibraryActivity, and once the count exceeds 4 every row not already chosen is disabled.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellazo.filelibrary.adapter.SilkTagItemAdapter
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.ui.EntranceLibraryActivity
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.biz_live.yunxin.live.ui.widget.HeaderView
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleFragment
import com.netease.yunxin.nertc.demo.bean.EntranceSilkBean
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class EntranceFileFragment : BaseLifeCycleFragment<EntranceLibraryViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled from the arguments written by newInstance; getSilkList applies !! to liveId, so the
     * fragment must be created with a non-null live id.
     */
    private var liveId: String? = null
    private var searchName: String? = null
    /**
     * Sent as silkBagClassId; when null the parameter is left out of the query entirely.
     */
    private var currentTagId: String? = null
    private lateinit var silkAdapter: LanternSilkItemAdapter
    private lateinit var tabAdapter: SilkTagItemAdapter
    private val files: List<String> = ArrayList()

    /**
     * Click and page handling apply !! to this reference, so the fragment needs an
     * EntranceLibraryActivity host to work.
     */
    private var mActivity: EntranceLibraryActivity? = null

    /**
     * Page of the request in flight: 1 makes addData replace the list, anything higher makes it
     * append.
     */
    private var nextPageNum = 1
    //已加载的列表数据
    private val TotalDatas: MutableList<EntranceSilkBean> = mutableListOf()
    private var isChoseAll = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is EntranceLibraryActivity) {
            mActivity = requireActivity() as EntranceLibraryActivity
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_entrance_file

    override fun initView() {
        super.initView()
        arguments?.run {
            searchName = getString("name")
            liveId = getString("live_id")
        }
        //直播间屏幕方向，0 竖屏，1 横屏
        if (spUtil.getInt("SP_user_oritation", 0) == 0) {
            mActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (spUtil.getInt("SP_user_oritation", 0) == 1) {
            mActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        // Both adapters start without data; setNewData fills them once results arrive.
        tabAdapter = SilkTagItemAdapter(
            null, com.wellazo.filelibrary.R.layout.item_silk_tag
        )
        silkAdapter = LanternSilkItemAdapter(
            null, com.wellazo.filelibrary.R.layout.item_silk_entrance
        )
        view?.findViewById<RecyclerView>(R.id.rv_tab)?.run {
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = tabAdapter
        }
        view?.findViewById<RecyclerView>(R.id.rv_list)?.run {
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = layoutManager
            adapter = silkAdapter
        }
        setListener()
        // One SmartRefreshLayout drives both pull-to-refresh (onRefresh) and load-more
        // (onLoadMore), with this fragment as both listeners.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshHeader(HeaderView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshFooter(FooterView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(this)
    }

    override fun initDataObserver() {
        // Each tag result gets a prepended entry that becomes the current tag, and the list for it
        // is requested using whatever nextPageNum currently holds.
        mViewModel.tagList.observe(this) {
            val allItem = SilkTagItem(0L, null, "全部")
            val list = it.toMutableList()
            list.add(0, allItem)
            addTagData(list)
            currentTagId = list[0].id
            getSilkList(currentTagId)
        }
        // Null results are ignored; a non-null page goes to addData, which reads nextPageNum to
        // choose between replacing and appending.
        mViewModel.lanternSilkList.observe(this) {
            if (it != null) {
                addData(it.list)
            }
        }
    }

    override fun initData() {
        // The tag list is requested with an empty parameter map.
        val queryParams: MutableMap<String, Any> = LinkedHashMap()
        mViewModel.getAppSilkTagList(queryParams)
    }

    /**
     * Builds the paged query, e.g. nextPageNum 3 gives pageNo 3 with pageSize 15, plus the live id
     * and the optional tag and name filters.
     */
    private fun getSilkList(tagId: String?) {
        val queryParams: MutableMap<String, Any> = LinkedHashMap()
        queryParams["pageNo"] = nextPageNum
        queryParams["pageSize"] = 15
        queryParams["liveId"] = liveId!!
        tagId?.let { queryParams["silkBagClassId"] = it }
        // An empty search name is dropped, so it behaves like no name filter.
        searchName?.let {
            if (0 < it.length) {
                queryParams["name"] = it
            }
        }

        mViewModel.getLanternSilklist(queryParams)
    }

    private fun setListener() {
        // Switching tags resets paging and clears the no-more-data flag, so load-more works again
        // for the new tag; the result lands in addData's replace branch.
        tabAdapter.setOnItemClickListener { item: SilkTagItem?, _: Int? ->
            currentTagId = item?.id
            // 切换分类后从第一页重新加载
            nextPageNum = 1
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            getSilkList(currentTagId)
        }

        silkAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.run {
                // TotalDatas[position] below relies on adapter data and TotalDatas lining up index
                // for index, which holds because silkAdapter is only ever given TotalDatas.
                val item = adapter.data[position] as EntranceSilkBean

                // Disabled rows ignore clicks.
                if (item.isEnable) {

                    // A true result marks the row with isPut 0 and false with isPut 1, matching
                    // how addData marks rows found or not found in choseSilkItem; null (no host)
                    // leaves it unchanged.
                    val choose = mActivity?.updateChoseItemSilk(item)
                    if (choose != null) {
                        TotalDatas[position].isPut= if (choose)0 else 1

                    }
                    // With 5 or more chosen, only rows whose id is in choseSilkItem stay enabled;
                    // at 4 or fewer, all rows are re-enabled.
                    if ((mActivity?.getTotalChoseNum())!! > 4) {
                        for (all in TotalDatas) {
                            var result = mActivity!!.choseSilkItem.firstOrNull{ it.id == all.id }
                            all.isEnable=result != null
                        }
                        silkAdapter.notifyDataSetChanged()
                    } else {
                        for (all in TotalDatas) {
                            all.isEnable=true
                        }
                        silkAdapter.notifyDataSetChanged()
                    }



                }

            }
        }
    }

    /**
     * An empty tag list shows the shared empty view and ends tag load-more; otherwise the tags
     * replace the adapter data.
     */
    private fun addTagData(datas: List<SilkTagItem>) {
        if (datas.isEmpty()) {
            tabAdapter.setNewData(datas)
            val emptyView = layoutInflater.inflate(
                com.wellazo.filelibrary.R.layout.base_layout_empty,
                null
            )
            emptyView
                .findViewById<ImageView>(com.wellazo.filelibrary.R.id.iv_state).setImageResource(
                com.wellazo.filelibrary.R.mipmap.page_null_search
            )
            emptyView
                .findViewById<TextView>(com.wellazo.filelibrary.R.id.tv_empty).text =
                "暂无搜索内容"

            tabAdapter.setEmptyView(emptyView)
            tabAdapter.loadMoreEnd()
        } else {
            tabAdapter.setNewData(datas)
            tabAdapter.loadMoreComplete()
        }
    }


    /**
     * Merges one page result into TotalDatas, recomputes isPut/isEnable for every row from the
     * host's chosen list, and updates the refresh/load-more indicators.
     */
    private fun addData(datas: List<EntranceSilkBean>) {
        if (nextPageNum > 1) {
            if (datas.isEmpty()) {
                // An empty later page keeps the existing rows and marks no more data; nextPageNum
                // keeps its incremented value.
                silkAdapter.setNewData(TotalDatas)
                val refreshLayout: SmartRefreshLayout =
                    requireView().findViewById(R.id.refreshLayout)
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                TotalDatas.addAll(datas)
                // The loops cover every loaded row, not just the new page, so rows from earlier
                // pages pick up the current selection too.
                if ((mActivity?.getTotalChoseNum())!! > 4) {
                    for (all in TotalDatas) {
                        var result = mActivity!!.choseSilkItem.firstOrNull{ it.id == all.id }
                        if (result!=null) {

                            all.isPut=0

                            all.isEnable=true
                        }else{
                            all.isPut=1
                            all.isEnable=false
                        }
                    }
                      silkAdapter.setNewData(TotalDatas)
                } else {
                    for (all in TotalDatas) {
                        var result = mActivity!!.choseSilkItem.firstOrNull{ it.id == all.id }
                        if (result!=null) {

                            all.isPut=0

                        }else{
                            all.isPut=1
                        }
                        all.isEnable=true
                    }
                    silkAdapter.setNewData(TotalDatas)
                }
                val refreshLayout: SmartRefreshLayout =
                    requireView().findViewById(R.id.refreshLayout)
                // E.g. after page 2 with 15 + 15 rows, 30 < 30 is false and more can load; with 15
                // + 9 = 24 rows, loading ends.
                if (TotalDatas.size < nextPageNum * 15) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        } else {
            //刷新
            TotalDatas.clear()
            if (datas.isEmpty()) {
                silkAdapter.setNewData(TotalDatas)
                val emptyView = layoutInflater.inflate(
                    com.wellazo.filelibrary.R.layout.base_layout_empty,
                    null
                )
                emptyView
                    .findViewById<ImageView>(com.wellazo.filelibrary.R.id.iv_state).setImageResource(
                    com.wellazo.filelibrary.R.mipmap.page_null_search
                )
                emptyView
                    .findViewById<TextView>(com.wellazo.filelibrary.R.id.tv_empty).text =
                    "暂无搜索内容"

                silkAdapter.setEmptyView(emptyView)

                // Ends load-more on the adapter and also on the layout, so an empty first page
                // cannot trigger paging.
                silkAdapter.loadMoreEnd()

                val refreshLayout: SmartRefreshLayout =
                    requireView().findViewById(R.id.refreshLayout)
                refreshLayout.finishLoadMoreWithNoMoreData()

                val refresh: SmartRefreshLayout =
                    requireView().findViewById(R.id.refreshLayout)
                // Stops the pull-to-refresh animation only if one is running, since page 1 can
                // also come from a tag click or initial load.
                if (refresh.isRefreshing) {
                    refresh.finishRefresh(false)
                }
            } else {
                val refresh: SmartRefreshLayout =
                    requireView().findViewById(R.id.refreshLayout)
                if (refresh.isRefreshing) {
                    refresh.finishRefresh(false)
                }
                TotalDatas.addAll(datas)
                // Same row-state rules as the append branch: isPut 0 for chosen ids; above 4
                // chosen, unchosen rows are disabled.
                if ((mActivity?.getTotalChoseNum())!! > 4) {
                    for (all in TotalDatas) {
                        var result = mActivity!!.choseSilkItem.firstOrNull{ it.id == all.id }
                        if (result!=null) {
                            all.isPut=0
                            all.isEnable=true
                        }else{
                            all.isPut=1
                            all.isEnable=false
                        }
                    }
                    silkAdapter.setNewData(TotalDatas)
                } else {
                    for (all in TotalDatas) {
                        var result = mActivity!!.choseSilkItem.firstOrNull{ it.id == all.id }
                        if (result!=null) {
                            all.isPut=0

                        }else{
                            all.isPut=1
                        }
                        all.isEnable=true
                    }
                    silkAdapter.setNewData(TotalDatas)
                }

                // Only the adapter's load-more state is reset here; the layout's load-more flag is
                // not changed in this branch.
                silkAdapter.loadMoreComplete()
            }
        }
    }



    /**
     * Reloads page 1 of the current tag, which makes addData clear TotalDatas.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextPageNum = 1
        getSilkList(currentTagId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so that addData sees a value above 1 and appends.
        nextPageNum++
        getSilkList(currentTagId)
    }


    companion object {
        /**
         * The bundle keys must match the ones initView reads back.
         */
        @JvmStatic
        fun newInstance(liveId: String?, name: String?) =
            EntranceFileFragment().apply {
                this.arguments = Bundle().apply {
                    putString("live_id", liveId)
                    putString("name", name)
                }
            }
    }
}
