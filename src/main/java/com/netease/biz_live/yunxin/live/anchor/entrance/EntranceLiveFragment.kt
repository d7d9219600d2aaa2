/*
 * Shows a paged, pull-to-refresh list of live entries for one live id and an optional search name,
 * and lets the user pick entries up to a limit of five across the host activity's selections.
 * postData asks the view model for a page of entries. When that page arrives, entries already
 * bound are merged into the activity's choseItem and a silk list is requested. When the silk list
 * arrives, its items with isPut 0 are merged into choseSilkItem, each row's isBinding and isEnable
 * flags are recomputed, and addData renders the page. currentNum is the page counter shared by the
 * refresh handlers, postData and addData.
 */
package com.netease.biz_live.yunxin.live.anchor.entrance

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.ui.EntranceLibraryActivity
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.biz_live.yunxin.live.ui.widget.HeaderView
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleFragment
import com.netease.yunxin.nertc.demo.bean.EntranceLiveBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class EntranceLiveFragment : BaseLifeCycleFragment<EntranceLibraryViewModel>() ,OnRefreshListener,OnLoadMoreListener{

    private val TAG:String = "EntranceLiveFragment"

    private lateinit var mAdapter: EntranceItemListAdapter

    /**
     * One-based page number sent as pageNo; addData appends when it is above 1 and replaces the
     * list when it is 1.
     */
    private var currentNum = 1
    /**
     * Backing list given to the adapter for the first page; the click handler indexes it by
     * adapter position and rewrites its flags.
     */
    private var TotalDatas = mutableListOf<EntranceLiveBean>()

    private var liveId:String ?=null
    private var searchName:String ?=null

    /**
     * Set only when the host is EntranceLibraryActivity; the selection code dereferences its lists
     * with !!, so it needs that host.
     */
    private var mActivity:EntranceLibraryActivity ?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(getActivity() is EntranceLibraryActivity){
            mActivity = getActivity() as EntranceLibraryActivity
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_entrance_live
    }

    override fun initView() {
        super.initView()

        // Keys match those written by newInstance.
        liveId = arguments?.getString("live_id")
        searchName = arguments?.getString("name")

        mAdapter = EntranceItemListAdapter(null,R.layout.layout_item_entrance_live)
        view?.findViewById<RecyclerView>(R.id.rv_list)?.let {
            it.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            it.adapter = mAdapter
        }
        // Only enabled rows react; the activity's updateChoseItem result, when not null, becomes
        // the row's isBinding.
        mAdapter.setActionListner(object :EntranceItemListAdapter.ActionClickListener{
            override fun onChildClick(v: View, item: EntranceLiveBean?,pos:Int) {
                // 刷新当前
                if(item != null && item.isEnable){
                    val bound = mActivity?.updateChoseItem(item)
                    bound?.let {
                        TotalDatas[pos].isBinding = it
                    }
                    // 已选满5个时只有已选项可点
                    if((mActivity?.getTotalChoseNum()!!) >=5){
                        TotalDatas.forEach {
                            it.isEnable = mActivity?.choseItem!!.any { chosen ->
                                chosen.id == it.id
                            }
                        }
                    }else{
                        TotalDatas.forEach {
                            it.isEnable = true
                        }
                    }
                    // A full refresh is used because one click can change the flags of every row.
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        // Pull and load-more gestures are routed to onRefresh and onLoadMore below.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshHeader(HeaderView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setRefreshFooter(FooterView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(this)

    }


    override fun initData() {
       postData()
    }

    /**
     * pageSize 15 matches the short-page checks in addData; liveId must be non-null, and search is
     * sent only when non-empty.
     */
    private fun postData(){
        val params = mutableMapOf<String,Any>()
        params["pageNo"] = currentNum
        params["pageSize"] = 15
        params["id"] = liveId!!
        if(searchName!=null && searchName!!.isNotEmpty()){
            params["search"] = searchName!!
        }
        mViewModel.getLanternLivelist(params)
    }

    override fun initDataObserver() {
        // An empty or null page is rendered at once as empty; otherwise rendering waits for the
        // silk response.
        mViewModel.lanternLiveList.observe(this){

            if(it.list!=null && it.list.size > 0){
                // 设置是否选中上一页
                it.list.forEach {
                    // Bound entries are added to choseItem once by id, so reloading a page does
                    // not add duplicates.
                    if(it.isBinding){
                        val isIn = mActivity?.choseItem!!.any { chosen ->
                            chosen.id == it.id
                        }
                        if(!isIn){
                            mActivity?.choseItem!!.add(it)
                        }
                    }
                }
                // 获取已配置丝绸
                val params = mutableMapOf<String,Any>()
                // The silk request always asks for page 1 of 15 and keys on liveId rather than id.
                params["pageNo"] = 1
                params["pageSize"] = 15
                params["liveId"] = liveId!!
                mViewModel.getLanternSilklist(params)
            }else{
                addData(ArrayList())
            }
        }

        // Renders the live page the view model last delivered, after the silk selections are
        // counted.
        mViewModel.lanternSilkList.observe(this){
            it.list.forEach {
                // Silk items with isPut 0 count as chosen; each id is added once.
                if(it.isPut == 0){
                    val isIn = mActivity?.choseSilkItem!!.any { chosen ->
                        chosen.id == it.id
                    }
                    if(!isIn){
                        mActivity?.choseSilkItem!!.add(it)
                    }
                }
            }
            Log.d(TAG,"initDataObserver: silkitem.size:"+(mActivity?.choseSilkItem!!.size))
            if(mActivity?.getTotalChoseNum()!! >=5){
                mActivity?.choseItem!!
                // At the limit, isBinding and isEnable both equal membership in choseItem, so
                // unchosen rows are greyed out.
                mViewModel.lanternLiveList.value?.list?.forEach {
                    it.isBinding = mActivity?.choseItem!!.any { chosen ->
                        chosen.id == it.id
                    }
                    it.isEnable = mActivity?.choseItem!!.any { chosen ->
                        chosen.id == it.id
                    }
                }
                val list = mViewModel.lanternLiveList.value?.list
                if(list==null){
                    addData(ArrayList())
                }else{
                    addData(list)
                }

            }else{
                // Below the limit every row is enabled and only isBinding follows choseItem.
                mViewModel.lanternLiveList.value?.list?.forEach {
                    it.isBinding = mActivity?.choseItem!!.any { chosen ->
                        chosen.id == it.id
                    }
                    it.isEnable = true
                }
                val list = mViewModel.lanternLiveList.value?.list
                if(list!=null){
                    addData(list)
                }else{
                    addData(ArrayList())
                }

            }
        }

    }

    private fun addData(datas:List<EntranceLiveBean>){
        // Load-more branch: an empty page ends paging and redisplays TotalDatas.
        if(currentNum>1){
            // 上拉加载更多
            if(datas.isEmpty()){
                mAdapter.setNewData(TotalDatas)
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }else{
                mAdapter.addData(datas)
                // A full page of 15 means more may exist; for example, 9 items ends paging.
                if (datas.size < 15) {
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        } else {
           // First page: previous rows are dropped before the new ones are added.
           TotalDatas.clear()
            if(datas.isEmpty()){
                // 筛选空页面
                mAdapter.setNewData(TotalDatas)

                // An empty first page shows the search-empty image and text, and disables further
                // loading.
                val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
                val ivState = emptyView.findViewById<ImageView>(R.id.iv_state)
                val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
                ivState.setImageResource(R.mipmap.page_null_search)
                tvEmpty.text = "暂无直播内容"
                mAdapter.emptyView = emptyView
                mAdapter.loadMoreEnd()
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            }
            // 下拉刷新
            if(view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                TotalDatas.addAll(datas)
                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                mAdapter.setNewData(TotalDatas)
                mAdapter.loadMoreComplete()
                // For example, a refresh that returns 12 rows marks the end, since fewer than 15
                // came back.
                if(TotalDatas.size<15){
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }else {
               // Initial load: fewer than 15 rows also ends paging.
               if(datas.size<15){
                   // 列表刷新
                   TotalDatas.addAll(datas)
                   mAdapter.setNewData(TotalDatas)
                   mAdapter.loadMoreComplete()
                   view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
               }else{
                   TotalDatas.addAll(datas)
                   mAdapter.setNewData(TotalDatas)
                   mAdapter.loadMoreComplete()
               }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(liveId:String?,name:String?) = EntranceLiveFragment().apply {
            arguments = Bundle().apply {
                putString("live_id",liveId)
                putString("name", name)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to page 1, so addData replaces the list.
        currentNum = 1
        postData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before the request, so addData sees a value above 1 and appends.
        currentNum++
        postData()
    }
}
