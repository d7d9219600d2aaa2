/*
 * Shows a dialog listing incoming link requests, with an audio tab and a video tab, filled from
 * LiveRoomService.getReceiveList into a LinkUserItemAdapter. initView binds the views first, and
 * then initData sets up the list and tab clicks and opens the tab given by initIndex through
 * switchChose. switchChose stores currentIndex and reloads through getAnchor, which turns tab 0
 * into request type 1 and tab 1 into type 2 for postData. Row button clicks build a CustomSeatInfo
 * and SeatMemberInfo from the row bean and pass them to the OnItemAcceptListener set by
 * setAcceptListener. While no listener is set, those calls do nothing.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.LinkUserItemAdapter
import com.netease.biz_live.yunxin.live.anchor.viewmodel.LiveBaseViewModel
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.CustomSeatInfo
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBeanList
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.nertc.demo.ext.loadCircleImage
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ReceiveLinkListDialog(val liveBaseViewModel: LiveBaseViewModel, val initIndex:Int) : BaseBottomDialog() ,
    OnLoadMoreListener {
    private var selectSilkListener: SelectSilkListener? = null
    private var accpetListener: OnItemAcceptListener? = null
    /**
     * Lazily takes the shared LiveRoomService instance on first use; every request and link
     * message in this dialog goes through it.
     */
    protected val roomService by lazy {
        LiveRoomService.sharedInstance()
    }
    /**
     * Selected tab: 0 is audio and 1 is video; getAnchor maps it to the server type.
     */
    private var currentIndex = 0

    private var userListAdapter: LinkUserItemAdapter? = null


    private var refreshLayout: SmartRefreshLayout? = null
    private var haveMore = false
    private var nextPageNum = 1
    private var rcvUser: RecyclerView? = null
    private var tvAudio: TextView? = null
    private var ivAudio: ImageView? = null
    private var ivVideo: ImageView? = null
    private var ivAvatar: ImageView? = null
    private var tvNickname: TextView? = null
    private var tv_reject: TextView? = null
    private var tvCancel: TextView? = null
    private var tvInviting: TextView? = null

    private var tvVideo: TextView? = null


    companion object {
        private const val PAGE_SIZE = 15
    }

    override fun getResourceLayout(): Int {
        return R.layout.link_list_dialog_layout
    }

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
        // Bound to the tv_accept view; setInvitingView relabels it as a cancel button.
        tvCancel = rootView.findViewById(R.id.tv_accept)
        tvInviting = rootView.findViewById(R.id.tv_inviting)
        super.initView(rootView)
    }

    override fun initData() {
        // Resets the page counter each time the dialog's data is initialised.
        nextPageNum = 1
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setRefreshFooter(FooterView(requireContext()))
        // Load-more gestures on the footer call onLoadMore below.
        refreshLayout?.setOnLoadMoreListener(this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        rcvUser?.layoutManager = layoutManager

        // The adapter starts empty; addData fills it after each successful request.
        userListAdapter = LinkUserItemAdapter(null, R.layout.item_link_user_layout)
        rcvUser?.adapter = userListAdapter
        currentIndex = initIndex
        super.initData()
        // Shows the initial tab and starts its first request before the tab click handlers are
        // attached.
        switchChose(currentIndex)
        tvVideo?.setOnClickListener {
            switchChose(1)
        }
        tvAudio?.setOnClickListener {
            switchChose(0)
        }

        // The handler needs a non-null bean with a non-null type, because of the !!, and a userId
        // that parses as a Long; otherwise building the seat info throws.
        userListAdapter?.setOnclickChildBtnListener { view, bean, _ ->
            val seatInfo = CustomSeatInfo(
                0,
                "",
                bean?.name,
                bean?.headPortrait,
                1,
                1,
                bean?.userId,
                bean?.type!!,
                "",
                bean.userId?.toLong(),
                "",
                "",
                "",
                "",
                "",
                bean.type,
                null,
                false,
                null
            )
            // The AvRoomUser carries only the name and the userId parsed to Long, with empty
            // strings in its last two fields.
            val memberInfo =
                SeatMemberInfo(seatInfo, AvRoomUser(bean.name, bean.userId.toLong(), "", ""), false)
            when (view.id) {
                // Reject first notifies the listener and then sends link message 0 for the same
                // seat info; the row leaves the list.
                R.id.tv_reject -> {
                    accpetListener?.onAccept(view, memberInfo)
                    roomService.sendLinkMessage(0, seatInfo)
                    userListAdapter?.data?.remove(bean)
                    userListAdapter?.notifyDataSetChanged()
                }
                R.id.tv_accept -> {
                    // Status 1 makes this button a cancel, passing the user id and type to
                    // onCancel; status 0 makes it an accept; any other status does nothing.
                    if (bean.status == 1) {
                        val targetId = bean.userId

                        accpetListener?.onCancel(targetId, bean.type)
                    } else if (bean.status == 0) {
                        accpetListener?.onAccept(view, memberInfo)
                    }
                }
            }
        }
    }

    override fun initParams() {
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            // In landscape the dialog sits on the right at half the screen width and full height;
            // in portrait it spans the width at half the height. For example, a 2340 px tall
            // portrait screen gives a 1170 px dialog.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //设置窗口宽度为屏幕的百分之五十居右，高度全屏
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                layoutParams.gravity = Gravity.RIGHT
                layoutParams.width = ScreenUtils.getScreenWidth() / 2
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                // 窗口背景设置为白色带圆角效果
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                // 窗口位置设置为屏幕底部
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                //设置窗口高度为屏幕的百分之五十
                val screenHeight = ScreenUtils.getScreenHeight()
                layoutParams.height = screenHeight / 2
            }
            window.setAttributes(layoutParams)
        }
        // Lets back presses and outside taps dismiss the dialog.
        isCancelable = true
    }


    private fun setInvitingView(type: Int, bean: ReceiveLinkItemBean?) {
        // Hides the inviting row first, then shows it again only when a bean is given.
        view?.findViewById<View>(R.id.item_link)?.visibility = View.GONE
        if (bean == null) {
            view?.findViewById<View>(R.id.item_link)?.visibility = View.GONE
        } else {
            view?.findViewById<View>(R.id.item_link)?.visibility = View.VISIBLE
        }
        // With a bean, the row shows that user as being invited: the reject button is hidden, the
        // inviting label is shown, and the button reads cancel.
        if (bean != null) {
            tv_reject?.visibility = View.GONE
            tvInviting?.visibility = View.VISIBLE
            tvCancel?.text = "取消"
            ivAvatar?.loadCircleImage(bean?.headPortrait)
            tvNickname?.text = bean?.name
            // The click reports the bean's userId with the type passed in, not with the bean's own
            // type.
            tvCancel?.setOnClickListener {
                bean?.userId?.let { userId ->
                    if (it != null) {
                        accpetListener?.onCancel(userId, type)
                    }
                }
            }
        }

    }

    /**
     * Stores the listener for file selection; it replaces any earlier one.
     */
    fun setSelectAnchorListener(selectAnchorListener: SelectSilkListener?) {
        this.selectSilkListener = selectAnchorListener
    }

    interface SelectSilkListener {
        fun onSilkSelect(info: FileItem)
    }


    /**
     * When haveMore is false the footer shows its no-more-data state; otherwise the current tab is
     * fetched again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!haveMore) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            getAnchor()
        }
    }


    /**
     * Indexes other than 0 and 1 still update currentIndex, but getAnchor sends no request and the
     * tab styling stays as it was.
     */
    private fun switchChose(index: Int) {
        currentIndex = index
        getAnchor()
        when (index) {
            0 -> {
                // The selected tab shows its indicator and the color_4089fc text; the other tab
                // hides its indicator and uses color_333.
                ivAudio?.visibility = View.VISIBLE
                tvAudio?.setTextColor(resources.getColor(R.color.color_4089fc))
                ivVideo?.visibility = View.GONE
                tvVideo?.setTextColor(resources.getColor(R.color.color_333))

            }
            1 -> {
                ivAudio?.visibility = View.GONE
                ivVideo?.visibility = View.VISIBLE
                tvVideo?.setTextColor(resources.getColor(R.color.color_4089fc))
                tvAudio?.setTextColor(resources.getColor(R.color.color_333))
            }
        }
    }

    fun setAcceptListener(onItemAcceptListener: OnItemAcceptListener) {
        this.accpetListener = onItemAcceptListener
    }

    interface OnItemAcceptListener {

        fun onAccept(view: View, info: SeatMemberInfo?)
        fun onCancel(id: String, type: Int)

    }

    /**
     * A null list object fails the total check, so it goes to the else branch and is passed to
     * setNewData as null.
     */
    private fun addData(datas: ReceiveLinkItemBeanList?) {
        // A total of zero installs an empty view with the empty-link image and ends load-more; any
        // other total replaces the rows and completes the load.
        if (datas?.total == 0) {
            userListAdapter?.setNewData(datas.list)
            val mEmptyView =
                layoutInflater.inflate(R.layout.base_layout_empty, null)
            val ivState = mEmptyView.findViewById<ImageView>(R.id.iv_state)
            ivState.setImageResource(R.mipmap.bg_empty_link)
            userListAdapter?.setEmptyView(mEmptyView)
            userListAdapter?.loadMoreEnd()

        } else {
            userListAdapter?.setNewData(datas?.list)
            userListAdapter?.loadMoreComplete()
        }
    }


    /**
     * Only indexes 0 and 1 map to a request type, so any other index sends nothing.
     */
    private fun getAnchor() {
        // 0 为音频，1 为视频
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
     * Always asks for page 1 with 50 items of the given type, so each success replaces the whole
     * list rather than adding to it.
     */
    private fun postData(type: Int) {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 50
        map["type"] = type
        roomService.getReceiveList(map, object : NetRequestCallback<ReceiveLinkItemBeanList>() {
            override fun success(info: ReceiveLinkItemBeanList?) {
                // A null success body leaves the current list unchanged.
                if (info != null) {
                    addData(info)
                }
            }

            // The error callback does nothing, so the list keeps what it showed before.
            override fun error(code: Int, msg: String) {

            }


        })
    }

    /**
     * Applies the same tab styling as switchChose for currentIndex but does not send a new
     * request.
     */
    private fun setLinkUI() {

        when (currentIndex) {
            0 -> {
                ivAudio?.visibility = View.VISIBLE
                tvAudio?.setTextColor(resources.getColor(R.color.color_4089fc))
                ivVideo?.visibility = View.GONE
                tvVideo?.setTextColor(resources.getColor(R.color.color_333))

            }
            1 -> {
                ivAudio?.visibility = View.GONE
                ivVideo?.visibility = View.VISIBLE
                tvVideo?.setTextColor(resources.getColor(R.color.color_4089fc))
                tvAudio?.setTextColor(resources.getColor(R.color.color_333))
            }
        }

    }

}
