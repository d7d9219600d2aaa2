/*
 * Shows a bottom or side dialog with two tabs of users who want to link, and lets the host accept
 * or cancel a link per row. The tab index (0 or 1) selects which list is fetched through
 * LiveRoomService: index 0 requests type 1 and index 1 requests type 2. Each fetch replaces the
 * adapter contents through addData. Row button clicks build seat objects from the row bean and
 * pass them to OnItemAcceptListener. Listeners should be set before the dialog shows, because
 * clicks read them at the time they happen.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.RulerUserItemAdapter
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.CustomSeatInfo
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * initIndex picks the tab that initData opens first. It is copied into currentIndex, which the tab
 * clicks then change.
 */
class RulerUserLinkListDialog(val initIndex: Int) : BaseBottomDialog(), OnLoadMoreListener {
    companion object {
        private const val PAGE_SIZE = 15
    }

    private var nextPageNum: Int = 1
    private var rcvUser: RecyclerView? = null
    private var userListAdapter: RulerUserItemAdapter? = null

    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Read only by onLoadMore. While it is false, a pull-up ends with the "no more data" footer
     * state instead of fetching.
     */
    private var haveMore: Boolean = false

    private var tvAudio: TextView? = null
    private var ivAudio: ImageView? = null
    private var tvVideo: TextView? = null
    private var ivVideo: ImageView? = null

    private var tv_reject: TextView? = null
    private var tvInviting: TextView? = null

    private var ivAvatar: ImageView? = null
    private var tvNickname: TextView? = null
    private var tvCancel: TextView? = null

    private var selectSilkListener: SelectSilkListener? = null
    /**
     * The active tab: 0 for the audio tab and 1 for the video tab. getAnchor maps it to the
     * request type, and the accept callback receives it plus one.
     */
    private var currentIndex: Int = 0

    private val TAG = "RulerUserLinkListDialog"
    private var accpetListener: OnItemAcceptListener? = null
    fun setSelectAnchorListener(selectAnchorListener: SelectSilkListener?) {
        selectSilkListener = selectAnchorListener
    }

    fun setAcceptListener(onItemAcceptListener: OnItemAcceptListener){
        accpetListener = onItemAcceptListener
    }

    override
    fun getResourceLayout(): Int = R.layout.link_list_dialog_layout

    override fun initView(rootView: View) {
        rcvUser = rootView.findViewById(R.id.rcv_anchor)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        tvAudio = rootView.findViewById(R.id.tv_audio)
        tvVideo = rootView.findViewById(R.id.tv_video)
        ivAudio = rootView.findViewById(R.id.iv_bottom_audio)
        ivVideo = rootView.findViewById(R.id.iv_bottom_video)
        ivAvatar = rootView.findViewById(R.id.iv_avatar)
        tvNickname = rootView.findViewById(R.id.tv_nickname)
        tv_reject = rootView.findViewById(R.id.tv_reject)
        // The row-level id tv_accept is bound here to tvCancel, so the header view and the
        // adapter's button share one id.
        tvCancel = rootView.findViewById(R.id.tv_accept)
        tvInviting = rootView.findViewById(R.id.tv_inviting)
        // The views are looked up before the base class runs its own initView.
        super.initView(rootView)
        tvAudio?.text = "语音连线邀请"
        tvVideo?.text = "视频连线邀请"
    }

    override fun initData() {
        // Pull-to-refresh is disabled, so the only user-triggered reload is load-more through
        // onLoadMore.
        nextPageNum = 1
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setRefreshFooter(FooterView(requireContext()))
        refreshLayout?.setOnLoadMoreListener(this)
        var layoutManager = LinearLayoutManager(context)
        rcvUser?.layoutManager = layoutManager
        userListAdapter = RulerUserItemAdapter(null, R.layout.item_link_user_layout)
        rcvUser?.adapter = userListAdapter
        currentIndex = initIndex
        getAnchor()
        super.initData()
        // switchChose sets the highlight for the starting tab and fetches again for currentIndex.
        switchChose(currentIndex)

        tvVideo?.setOnClickListener {
            switchChose(1)
        }
        tvAudio?.setOnClickListener {
            switchChose(0)
        }


        // Runs for each row button click. bean.type is force-unwrapped, so a null bean throws
        // before the seat objects are built.
        userListAdapter?.setOnclickChildBtnListener { view, bean, i ->
            val info: CustomSeatInfo = CustomSeatInfo(
                0,"", bean?.name,
                bean?.headPortrait, 1, 1, bean?.userId, bean?.type!!,"", bean?.userId?.toLong(),  "", "",
                "", "", "", bean?.type!!, null, false, null
            )
            val memberInfo : SeatMemberInfo = SeatMemberInfo(
                info, AvRoomUser(
                    bean.name,
                    bean.userId.toLong(),
                    "",
                    ""
                ), false
            )
            when (view.id) {
                R.id.tv_accept -> {

                    // A row with status 0 counts as a link already in progress. While any row is
                    // in that state, accept and cancel are both refused with a toast.
                    val isInvite = (userListAdapter?.data as List<ReceiveLinkItemBean>).find { it.status == 0 }
                    if (isInvite != null) {
                        ToastUtils.showShort("正在连线中，请稍后重试")
                        return@setOnclickChildBtnListener
                    }

                    // Status 1 means an invitation is outstanding, so the button cancels it
                    // through the listener with the row's userId and type.
                    if (bean.status == 1) {
                        accpetListener?.onCancel(bean.userId, bean.type)
                        return@setOnclickChildBtnListener
                    }

                    // Status -1 accepts. The type passed on is currentIndex + 1, so tab 0 sends 1
                    // and tab 1 sends 2, which matches the type used by postData.
                    if (bean.status == -1){
                        accpetListener?.onAccept(view, memberInfo, currentIndex + 1)
                    }
                }
            }
        }
    }

    private fun switchChose(index: Int) {

        // currentIndex must be assigned before getAnchor, because the fetch reads it to choose the
        // request type. An index other than 0 or 1 changes neither the highlight nor the list.
        currentIndex = index
        getAnchor()
        when (index) {
            0 -> {
                ivAudio?.visibility = View.VISIBLE
                tvAudio?.setTextColor(resources.getColor(R.color.color_4089fc))
                ivVideo?.visibility = View.GONE
                tvVideo?.setTextColor(resources.getColor(R.color.color_333))
            }
            1 -> {
                ivAudio?.visibility = View.GONE
                tvAudio?.setTextColor(resources.getColor(R.color.color_333))
                ivVideo?.visibility = View.VISIBLE
                tvVideo?.setTextColor(resources.getColor(R.color.color_4089fc))
            }
        }

    }


    /**
     * Replaces the whole list instead of appending. An empty list also installs an empty-state
     * view with its own image and ends load-more. A null list has a null size, so it takes the
     * else branch.
     */
    private fun addData(datas: List<ReceiveLinkItemBean>?) {
        if (datas?.size == 0) {
            userListAdapter?.setNewData(datas)
            var emptyView =
                layoutInflater.inflate(R.layout.base_layout_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.bg_empty_link)
            userListAdapter?.setEmptyView(emptyView)
            userListAdapter?.loadMoreEnd()
        } else {
            userListAdapter?.setNewData(datas)
            userListAdapter?.loadMoreComplete()
        }
    }


    /**
     * Translates the tab index into the server's list type: 0 becomes 1 and 1 becomes 2. Any other
     * index sends no request.
     */
    private fun getAnchor() {
        when (currentIndex) {
            0 -> {
                postData(1)
            }
            1 -> {
                postData(2)
            }
        }
    }

    /**
     * In landscape the window is pinned to the right edge at half the screen width and full
     * height. Otherwise it sits at the bottom, at full width and half the screen height. For
     * example, a 2400-pixel-tall portrait screen gets a 1200-pixel dialog.
     */
    override fun initParams() {
        var window = dialog?.window
        if (window != null) {
            val params = window.attributes
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ScreenUtils.getScreenHeight()/2      ;
            }
            window.attributes = params
        }
        isCancelable = true
    }


    /**
     * Resolved on first use to the shared service instance.
     */
    protected val roomService: LiveRoomService by lazy { LiveRoomService.sharedInstance() }
    /**
     * Always asks for page 1 with 50 items, whatever the paging fields of the class hold. Results
     * from an older tab can still arrive after a switch and overwrite the list.
     */
    private fun postData(type: Int) {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 50
        map["type"] = type
        roomService.getRulerUserList(map, object : NetRequestCallback<List<ReceiveLinkItemBean>>(){
            override fun success(info: List<ReceiveLinkItemBean>?) {
                // A null success payload leaves the current list untouched. Errors are only
                // logged, so the list keeps showing its previous contents.
                info?.let { addData(it) }
            }

            override fun error(code: Int, msg: String) {
                Log.d(TAG, "error: $code---$msg")
            }
        })

    }

    /**
     * Invoked by SmartRefreshLayout on pull-up. When more data is allowed, it refetches the
     * current tab's first page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!haveMore) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            getAnchor()
        }

    }

    /**
     * onAccept receives the clicked view, the seat built from the row, and the link type (1 or 2).
     * onCancel receives the row's userId and type.
     */
    interface OnItemAcceptListener {
        fun onAccept(view: View, info: SeatMemberInfo, type: Int)
        fun onCancel(id: String?, type: Int)
    }

    interface SelectSilkListener {
        fun onSilkSelect(info: FileItem)
    }
}
