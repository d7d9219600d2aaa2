/*
 * Shows a dialog listing the users the anchor has muted or shielded, one tab for each, and lets
 * the anchor lift either restriction. initData wires the tab clicks and row buttons and fetches
 * page 1. getUserData asks LiveRoomService for one page using the shared nextPageNum, and addData
 * merges the reply into TotalDatas and tells the refresh layout whether more pages remain.
 * Pull-to-refresh resets nextPageNum before fetching and load-more advances it. Lifting a
 * restriction goes through a confirmation OffSilkDialog and then changeUserRuler, which reloads
 * page 1 of the current tab on success.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.ManageUserItemAdapter
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.dialog.OffSilkDialog
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.biz_live.yunxin.live.ui.widget.HeaderView
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBean
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The dialog implements both SmartRefreshLayout listeners itself, so initView registers it with
 * `this` for both pull-to-refresh and load-more.
 */
class UserManageDialog : BaseBottomDialog(), OnRefreshListener, OnLoadMoreListener {

    private var rcvUser: RecyclerView? = null

    private var manageUserItemAdapter: ManageUserItemAdapter? = null

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Selected tab: 0 is the mute tab and 1 is the shield tab. Every request sends currentIndex +
     * 1 as its type, and the empty view picks its text from this value.
     */
    private var currentIndex: Int = 0

    private var iv_bottom_mute: ImageView? = null

    private var iv_bottom_shield: ImageView? = null

    private var tv_mute: TextView? = null

    private var tv_shield: TextView? = null

    /**
     * Rows gathered across all loaded pages. It is passed to the adapter with setNewData after
     * every change.
     */
    private var TotalDatas: MutableList<UserManageItemBean>? = null

    /**
     * One-based page number of the next request. onLoadMore raises it before fetching, a failed
     * fetch lowers it again, and page-1 paths reset it to 1.
     */
    private var nextPageNum = 1

    /**
     * Built on first use and then reused; its text and both button actions are set again on every
     * call to setTipsDialog.
     */
    private var tipsDialog: OffSilkDialog? = null

    companion object {
        /**
         * Rows per page. addData compares the running total with nextPageNum * PAGE_SIZE to decide
         * whether the last page has been reached.
         */
        private const val PAGE_SIZE: Int = 15
    }

    override fun getResourceLayout(): Int {
        return R.layout.user_manage_dialog
    }

    protected val roomService: LiveRoomService by lazy { LiveRoomService.sharedInstance() }

    override fun initView(rootView: View) {
        rcvUser = rootView.findViewById(R.id.rcv_anchor)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        iv_bottom_mute = rootView.findViewById(R.id.iv_bottom_mute)
        tv_mute = rootView.findViewById(R.id.tv_mute)
        iv_bottom_shield = rootView.findViewById(R.id.iv_bottom_shield)
        tv_shield = rootView.findViewById(R.id.tv_shield)
        TotalDatas = ArrayList<UserManageItemBean>()
        manageUserItemAdapter = ManageUserItemAdapter(null, R.layout.item_user_manage_layout, 0)
        rcvUser?.apply {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(context)
            // 设置Adapter
            adapter = manageUserItemAdapter
        }
        refreshLayout?.setRefreshHeader(HeaderView(requireContext()))
        refreshLayout?.setRefreshFooter(FooterView(requireContext()))
        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.setOnLoadMoreListener(this)
        super.initView(rootView)
    }

    override fun initData() {
        nextPageNum = 1
        val layoutManager = LinearLayoutManager(context)
        rcvUser?.layoutManager = layoutManager
        // Replaces the layout manager and adapter built in initView. The row-button listener below
        // is therefore set on this newer adapter, which is the one the list shows.
        manageUserItemAdapter = ManageUserItemAdapter(null, R.layout.item_user_manage_layout, 0)
        rcvUser?.adapter = manageUserItemAdapter
        // A tab switch starts over at page 1 and clears the no-more-data flag so load-more works
        // again. It also tells the adapter which row type to draw. The page-1 reply then replaces
        // TotalDatas.
        tv_mute?.setOnClickListener {
            switchChose(0)
            nextPageNum = 1
            refreshLayout?.setNoMoreData(false)
            manageUserItemAdapter?.setRcvType(currentIndex)
            getUserData(currentIndex + 1)
        }
        tv_shield?.setOnClickListener {
            switchChose(1)
            nextPageNum = 1
            refreshLayout?.setNoMoreData(false)
            manageUserItemAdapter?.setRcvType(currentIndex)
            getUserData(currentIndex + 1)
        }
        // The clicked button's id picks the action: the mute button asks to lift a mute (type 1)
        // and the shield button asks to lift a shield (type 2).
        manageUserItemAdapter?.setOnChildBtnListener { view, item, position ->
            when (view.id) {
                R.id.tv_mute_list -> {
                    setTipsDialog("确定要对该用户取消禁言吗？",item!!,1)
                }
                R.id.tv_shield_list -> {
                    setTipsDialog("确定要对该用户取消屏蔽吗？",item!!,2)
                }
            }
        }
        // Loads the first page of muted users, since currentIndex starts at 0. It runs once the
        // adapter above is in place, so a quick answer is not lost with an earlier adapter.
        getUserData(1)
    }

    /**
     * On confirm, sends the given type to changeUserRuler with status 1 for the row's userId. Type
     * 1 goes with the unmute prompt and type 2 with the unshield prompt. Cancel only closes the
     * dialog.
     */
    private fun setTipsDialog(content:String,item:UserManageItemBean,type:Int) {
        if (null == tipsDialog) {
            tipsDialog = OffSilkDialog(requireActivity())
        }
        tipsDialog?.setCancelable(true)
        tipsDialog?.setContent(content)
        tipsDialog?.setNegative(
            getString(R.string.biz_live_cancel)
        ) {
            tipsDialog?.dismiss()
        }
        tipsDialog?.setPositive(
            getString(R.string.biz_live_determine)
        ){
            tipsDialog?.dismiss()
            when(type){
                1->{
                    changeUserRuler(1, 1, item.userId)
                }
                2->{
                    changeUserRuler(2, 1, item.userId)
                }
            }
        }
        // A tap while the dialog is already open only swaps its text and actions and does not show
        // it a second time.
        if (tipsDialog?.isShowing == false) {
            tipsDialog?.show()
        }
    }

    /**
     * Marks the chosen tab by showing its underline image and turning its text blue, and hides the
     * other tab's underline and greys its text. Any index other than 0 or 1 still sets
     * currentIndex but changes nothing on screen.
     */
    private fun switchChose(index:Int){
        currentIndex = index
        when(currentIndex){
            0->{
                iv_bottom_mute?.visibility = View.VISIBLE
                tv_mute?.setTextColor(resources.getColor(R.color.color_4089fc))
                iv_bottom_shield?.visibility = View.GONE
                tv_shield?.setTextColor(resources.getColor(R.color.color_333))
            }
            1->{
                iv_bottom_mute?.visibility = View.GONE
                tv_shield?.setTextColor(resources.getColor(R.color.color_4089fc))
                iv_bottom_shield?.visibility = View.VISIBLE
                tv_mute?.setTextColor(resources.getColor(R.color.color_333))
            }
        }
    }

    /**
     * Sends the change with a userId, a status and a type. On success it reloads page 1 of
     * whichever tab is selected at that moment. On failure it only shows a toast and leaves the
     * list as it was.
     */
    private fun changeUserRuler(type: Int, status: Int, userId: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["userId"] = userId
        map["status"] = status
        map["type"] = type
        LiveRoomService.sharedInstance()
            .manageUserRuler(map, object : NetRequestCallback<String>() {
                override fun success(info: String?) {
                    ToastUtils.showShort("操作成功")
                    nextPageNum = 1
                    getUserData(currentIndex + 1)
                }

                override fun error(code: Int, msg: String) {
                    ToastUtils.showShort("操作失败")
                }
            })
    }


    /**
     * Loads one page of the list. type is 1 for muted users and 2 for blocked users, so callers
     * pass currentIndex + 1 (tab 0 maps to 1, tab 1 to 2). The page number is read from
     * nextPageNum, so set it before calling. An error is shown, stops the spinners and steps
     * nextPageNum back, leaving the list unchanged.
     */
    private fun getUserData(type: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNo"] = nextPageNum
        map["pageSize"] = PAGE_SIZE
        map["type"] = type
        LiveRoomService.sharedInstance()
            .getUserManageList(map, object : NetRequestCallback<UserManageItemBeanList>() {
                override fun success(info: UserManageItemBeanList?) {
                    // A null reply or null list becomes an empty list, so addData treats it the
                    // same as an empty page.
                    addData(info?.list.orEmpty())
                }

                override fun error(code: Int, msg: String) {
                    ToastUtils.showShort(msg)
                    // Stepping back lets the next load-more ask for the same page again. Page 1 is
                    // never lowered.
                    if (nextPageNum > 1) nextPageNum -= 1
                    refreshLayout?.finishRefresh(false)
                    refreshLayout?.finishLoadMore(false)
                }
            })
    }

    /**
     * Merges one page of rows into the list. The branch depends on nextPageNum: later pages are
     * appended, while page 1 replaces the list or shows the empty view.
     */
    private fun addData(datas: List<UserManageItemBean>?) {
        if (nextPageNum > 1) {
            // An empty later page means the end was reached. The existing rows are shown again
            // unchanged and load-more is closed.
            if (datas?.isEmpty() == true) { //没有更多数据了
                manageUserItemAdapter?.setNewData(TotalDatas)
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                TotalDatas?.addAll(datas!!)
                manageUserItemAdapter?.setNewData(TotalDatas)
                // A short page means this was the last one. For example, on page 2 with 15 rows on
                // page 1, 7 new rows give 22 < 30, so there is no more data. A full 15 rows give
                // 30, so load-more stays open.
                if (TotalDatas?.size!! < nextPageNum * PAGE_SIZE) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout?.finishLoadMore()
                }
            }
        } else {
            // An empty first page clears the list and shows an empty view. The view's text depends
            // on the tab, and load-more is closed.
            if (datas?.isEmpty() == true) {//没有数据
                TotalDatas?.clear()
                TotalDatas?.addAll(datas)
                manageUserItemAdapter?.setNewData(TotalDatas)
                val emptyView: View =
                    layoutInflater
                        .inflate(R.layout.base_layout_empty, null)
                val emptyImg = emptyView.findViewById<ImageView>(R.id.iv_state)
                emptyImg.setImageResource(R.mipmap.icon_null_user);
                val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty)
                when (currentIndex) {
                    0 -> {
                        emptyText.text = "暂无禁言用户"
                    }
                    1 -> {
                        emptyText.text = "暂无屏蔽用户"
                    }
                }
                manageUserItemAdapter?.setEmptyView(emptyView);
                manageUserItemAdapter?.loadMoreEnd()
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else if (refreshLayout?.isRefreshing == true) {//下拉刷新重新渲染数据
                refreshLayout?.finishRefresh(true)
                TotalDatas?.clear()
                TotalDatas?.addAll(datas!!)
                manageUserItemAdapter?.setNewData(TotalDatas)
                manageUserItemAdapter?.loadMoreComplete()
                if (TotalDatas?.size!! < 1) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A first page from the initial load, a tab switch or a successful change replaces
                // all rows without touching the refresh spinner.
                TotalDatas?.clear()
                TotalDatas?.addAll(datas!!)
                if (TotalDatas?.size!! < 1) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                }
                manageUserItemAdapter?.setNewData(TotalDatas)
                manageUserItemAdapter?.loadMoreComplete()
            }
        }
    }

    /**
     * Pull-to-refresh always fetches page 1 of the current tab.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextPageNum = 1
        getUserData(currentIndex + 1)
    }

    /**
     * The page number is raised before the request. If the request fails, getUserData lowers it
     * again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        nextPageNum += 1
        getUserData(currentIndex + 1)
    }

    /**
     * Sizes the window by orientation. In landscape it is a right-hand panel, half the screen wide
     * and full height. Otherwise it is a bottom sheet, full width and half the screen high; a
     * 2340-pixel-tall screen gives it 1170 pixels.
     */
    override fun initParams() {

        dialog?.window?.let {
            val layoutParams = it.attributes
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                layoutParams.gravity = Gravity.RIGHT
                layoutParams.width = ScreenUtils.getScreenWidth() / 2
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            } else {
                it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = ScreenUtils.getScreenHeight() / 2
            }
            it.attributes = layoutParams
        }
        // Lets the dialog be dismissed without a button in the dialog itself.
        isCancelable = true
    }

    /**
     * Callback contract that receives the clicked view and that seat member's SeatMemberInfo.
     */
    public interface OnItemAcceptListener {
        fun onAccept(view: View, info: SeatMemberInfo)
    }

    /**
     * Callback contract that receives the chosen FileItem.
     */
    public interface SelectSilkListener {
        fun onSilkSelect(info: FileItem)
    }

}
