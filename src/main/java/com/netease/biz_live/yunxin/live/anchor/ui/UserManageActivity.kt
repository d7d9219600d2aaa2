/*
 * Shows a paged list of users under one of two tabs, index 0 for muted and index 1 for blocked
 * users, and lets the anchor lift a user's restriction. Every load goes through getUserData. It
 * asks LiveRoomService for page nextPageNum of 15 rows with list type currentIndex + 1, and on
 * success hands the rows to addData, which either replaces or extends both the adapter and
 * TotalDatas. Refresh, tab switching and a successful rule change all reset nextPageNum to 1
 * before loading. Load-more increments it, and a failed load rolls it back. The
 * SmartRefreshLayout's refresh and no-more-data state is closed from addData or from the error
 * callback.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.ManageUserItemAdapter
import com.netease.biz_live.yunxin.live.dialog.OffSilkDialog
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.biz_live.yunxin.live.ui.widget.HeaderView
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBean
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.nertc.demo.basic.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Acts as its own refresh and load-more listener for the SmartRefreshLayout wired in onCreate.
 */
class UserManageActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Selected tab: 0 is the mute tab and 1 the shield tab; requests send this value plus one as
     * the list type.
     */
    private var currentIndex = 0
    private var tipsDialog: OffSilkDialog? = null
    private var manageUserItemAdapter: ManageUserItemAdapter? = null
    /**
     * Holds every row loaded for the current tab so the end-of-list checks can count them; a
     * page-1 result clears it first.
     */
    private var TotalDatas: MutableList<UserManageItemBean>? = null
    private var chatRoomId: String? = null
    /**
     * One-based page to request next; getUserData reads it at call time, and addData treats 1 as a
     * fresh list.
     */
    private var nextPageNum = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_manage)
        chatRoomId = intent.getStringExtra("chatroomId")
        TotalDatas = ArrayList()
        manageUserItemAdapter = ManageUserItemAdapter(null, R.layout.item_user_manage_layout, 0)
        val rcvList = findViewById<RecyclerView>(R.id.rcv_anchor)
        rcvList?.layoutManager = LinearLayoutManager(this)
        rcvList?.adapter = manageUserItemAdapter
        val mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        mRefreshLayout?.setRefreshHeader(HeaderView(this))
        val footView = FooterView(this)
        mRefreshLayout?.setRefreshFooter(footView)
        mRefreshLayout?.setOnRefreshListener(this)
        mRefreshLayout?.setOnLoadMoreListener(this)

        // currentIndex starts at 0, so type 1 loads the mute tab, which is shown first.
        getUserData(1)

        setListener()
    }

    protected val roomService: LiveRoomService by lazy {
        LiveRoomService.sharedInstance()
    }

    private fun setListener() {
        val ivBack: ImageView = findViewById(R.id.iv_back)
        ivBack.setOnClickListener { onBackPressed() }
        val tvMute = findViewById<TextView>(R.id.tv_mute)
        tvMute.setOnClickListener {
            // Both tab handlers switch currentIndex first, because setRcvType and the request
            // below read it.
            switchChose(0)
            nextPageNum = 1
            // Clears a no-more-data state left by the other tab's short list so load-more works
            // again.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            manageUserItemAdapter?.setRcvType(currentIndex)
            getUserData(currentIndex + 1)

        }
        val tvShield = findViewById<TextView>(R.id.tv_shield)
        tvShield.setOnClickListener {
            switchChose(1)
            nextPageNum = 1
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            manageUserItemAdapter?.setRcvType(currentIndex)
            getUserData(currentIndex + 1)
        }
        // Only the two row buttons open the dialog; the dialog type chosen here decides which
        // restriction the confirm lifts.
        manageUserItemAdapter?.setOnChildBtnListener { view, item, position ->
            if (view.id == R.id.tv_mute_list) {
                setTipsDialog("确定要对该用户取消禁言吗？", item!!, 1)
            } else if (view.id == R.id.tv_shield_list) {
                setTipsDialog("确定要对该用户取消屏蔽吗？", item!!, 2)
            }
        }

    }

    /**
     * One dialog instance is reused; each call overwrites its content and both handlers so the
     * confirm acts on the latest item and type.
     */
    private fun setTipsDialog(content: String, item: UserManageItemBean, type: Int) {
        if (tipsDialog == null) {
            tipsDialog = OffSilkDialog(this)
        }
        tipsDialog?.setCancelable(true)
        tipsDialog?.setContent(content)
        tipsDialog?.setNegative(getString(R.string.biz_live_cancel)) {
            tipsDialog?.dismiss()
        }
        tipsDialog?.setPositive(getString(R.string.biz_live_determine)) {
            tipsDialog?.dismiss()
            // Dialog type maps straight to the rule type sent, always with status 1; any other
            // type only closes the dialog.
            if (type == 1) {
                // 禁言
                changeUserRuler(1, 1, item.userId)
            } else if (type == 2) {
                // 屏蔽
                changeUserRuler(2, 1, item.userId)
            }
        }
        // Avoids calling show again on a dialog that is already on screen.
        if (tipsDialog != null && !tipsDialog!!.isShowing()) {
            tipsDialog?.show()
        }
    }

    /**
     * Only 0 and 1 restyle the tabs; any other value still sets currentIndex but leaves the views
     * unchanged.
     */
    private fun switchChose(index: Int) {
        currentIndex = index
        if (index == 0) {
            findViewById<ImageView>(R.id.iv_bottom_mute)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_mute)?.setTextColor(resources.getColor(R.color.color_4089fc))
            findViewById<ImageView>(R.id.iv_bottom_shield)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_shield)?.setTextColor(resources.getColor(R.color.color_333))

        } else if (index == 1) {
            findViewById<ImageView>(R.id.iv_bottom_mute)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_bottom_shield)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_shield)?.setTextColor(resources.getColor(R.color.color_4089fc))
            findViewById<TextView>(R.id.tv_mute)?.setTextColor(resources.getColor(R.color.color_333))
        }
    }

    /**
     * type is the server list type, so callers pass currentIndex + 1; the page number is taken
     * from nextPageNum when the request is built.
     */
    private fun getUserData(type: Int) {
        val queryMap: MutableMap<String, Any> = LinkedHashMap()
        queryMap["pageNo"] = nextPageNum
        queryMap["pageSize"] = 15
        queryMap["type"] = type
        LiveRoomService.sharedInstance().getUserManageList(queryMap, object : NetRequestCallback<UserManageItemBeanList>() {
            override fun success(info: UserManageItemBeanList?) {
                // orEmpty turns a null body or list into an empty list, so addData never receives
                // null from this caller.
                addData(info?.list.orEmpty());
            }

            override fun error(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                // Undoes the load-more increment so the next pull asks for the same page again: a
                // failure on page 3 resets to 2 and the next onLoadMore requests 3 again. Page 1
                // stays 1.
                if (nextPageNum > 1) nextPageNum -= 1
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            }

        })
    }

    /**
     * Sends the user, status and rule type; on success the current tab is reloaded from page 1,
     * and on failure only a toast is shown.
     */
    private fun changeUserRuler(type: Int, status: Int, userId: String) {
        val queryMap: MutableMap<String, Any> = LinkedHashMap()
        queryMap["userId"] = userId
        queryMap["status"] = status
        queryMap["type"] = type
        LiveRoomService.sharedInstance().manageUserRuler(queryMap, object : NetRequestCallback<String?>() {
            override fun success(info: String?) {
                ToastUtils.showShort("操作成功");
                nextPageNum = 1
                getUserData(currentIndex + 1)
            }

            override fun error(code: Int, msg: String) {
                ToastUtils.showShort("操作失败");
            }
        })
    }

    /**
     * 添加用户列表数据。
     */
    private fun addData(datas: List<UserManageItemBean>?) {
        // Page 1 comes from the first load, a tab switch, a pull-to-refresh or a rule change, so
        // the list is replaced rather than extended.
        if (nextPageNum == 1) {
            TotalDatas?.clear()
            // An empty first page shows the tab's empty view and disables load-more, then returns
            // before the check at the end.
            if (datas != null && datas.isEmpty()) {
                TotalDatas?.addAll(datas)
                manageUserItemAdapter?.setNewData(TotalDatas)
                val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
                var ivState = emptyView.findViewById<ImageView>(R.id.iv_state)
                ivState.setImageResource(R.mipmap.icon_null_user)
                val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
                if (currentIndex == 0) {
                    tvEmpty.setText("暂无禁言用户")
                } else if (currentIndex == 1) {
                    tvEmpty.setText("暂无屏蔽用户")
                }
                manageUserItemAdapter?.setEmptyView(emptyView)
                manageUserItemAdapter?.loadMoreEnd()

                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            } else {
                datas?.let { TotalDatas?.addAll(it) }
                // A running pull-to-refresh must be finished here; the first load and tab switches
                // have no refresh to close. Fewer than 15 rows on page 1 means no second page, so
                // 9 rows ends loading.
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    // The adapter gets the page list itself, while TotalDatas holds the same rows
                    // in a separate list.
                    manageUserItemAdapter?.setNewData(datas)
                    manageUserItemAdapter?.loadMoreComplete()
                    if (TotalDatas!!.size < 15) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    if (TotalDatas!!.size < 15) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                    manageUserItemAdapter?.setNewData(datas)
                    manageUserItemAdapter?.loadMoreComplete()
                }

            }
        } else {
            //上拉加载
            if (datas != null && datas.isEmpty()) {
                // An empty later page keeps the rows from TotalDatas and marks the end;
                // nextPageNum stays at the empty page.
                manageUserItemAdapter?.setNewData(TotalDatas)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                manageUserItemAdapter?.addData(datas!!)
                TotalDatas?.addAll(datas!!)
                // Earlier pages held 15 rows each, so a total under nextPageNum * 15 means this
                // page was short: page 2 with 7 rows gives 22 < 30 and ends loading, while 15 rows
                // gives 30 and keeps loading open.
                if (TotalDatas!!.size < nextPageNum * 15) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                else findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }

        // This is only reached for pages after the first, because an empty first page returns
        // early above; an empty later page keeps the rows already shown.
        if (datas != null && datas.isEmpty() && TotalDatas.isNullOrEmpty()) {
            // Needs an empty page and no rows loaded before it, then shows the same empty view as
            // the first-page case.
            manageUserItemAdapter?.setNewData(datas)
            val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
            var ivState = emptyView.findViewById<ImageView>(R.id.iv_state)
            ivState.setImageResource(R.mipmap.icon_null_user)
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
            if (currentIndex == 0) {
                tvEmpty.setText("暂无禁言用户")
            } else if (currentIndex == 1) {
                tvEmpty.setText("暂无屏蔽用户")
            }
            manageUserItemAdapter?.setEmptyView(emptyView)
            manageUserItemAdapter?.loadMoreEnd()
        }
    }

    /**
     * Reloads the current tab from page 1; addData finishes the refresh on success and the error
     * callback finishes it with failure.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextPageNum = 1
        getUserData(currentIndex + 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before the request so getUserData asks for the next page; the error callback
        // reverses this.
        nextPageNum += 1

        getUserData(currentIndex + 1)
    }
}
