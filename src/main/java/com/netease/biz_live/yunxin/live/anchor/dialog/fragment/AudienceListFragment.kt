/*
 * Shows one page of audience members of a single type from the seat service and lets the anchor
 * act on each row. onCreateView reads the room ID and type from the arguments, builds the matching
 * adapter and routes its taps to onAction. onResume reloads the list, so it is fetched again every
 * time the page comes back into view. Every action shares the callback built by refresh, which
 * runs an optional hook on success, reloads the list, and on failure toasts the server message.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.AudienceConnectDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.AudienceItemAdapter
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import com.netease.yunxin.seatlibrary.seat.service.SeatService

/**
 * 观众列表页：参数room_id与audience_type（1申请中 2空闲 3麦上），数据来自麦位服务
 */
class AudienceListFragment : Fragment() {

    companion object {
        /**
         * Passed as the size argument of each list request.
         */
        private const val PAGE_SIZE = 20
    }

    var roomId: String? = null
    var audienceType: Int = 0

    private val seatService by lazy { SeatService.sharedInstance() }
    private var audienceAdapter: AudienceItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        roomId = arguments?.getString("room_id")
        // Without an audience_type argument the type is 0, which the adapter treats as the common
        // layout.
        audienceType = arguments?.getInt("audience_type") ?: 0
        val rootView = inflater.inflate(R.layout.fragment_audience_list_layout, container, false)
        audienceAdapter = AudienceItemAdapter(audienceType)
        // The adapter only reports taps; the choice of seat call happens in onAction.
        audienceAdapter?.listener = { view, item -> onAction(view, item) }
        val rcvAudience = rootView.findViewById<RecyclerView>(R.id.rcv_audience)
        rcvAudience.layoutManager = LinearLayoutManager(context)
        rcvAudience.adapter = audienceAdapter
        return rootView
    }

    override fun onResume() {
        super.onResume()
        getAudienceList()
    }

    private fun getAudienceList() {
        seatService.getAudienceList(audienceType, PAGE_SIZE, 1, object : CompletionCallback<AudienceResp> {
            override fun success(info: AudienceResp?) {
                // toMutableList copies the returned seats into a new list before it replaces the
                // adapter's data.
                audienceAdapter?.setNewData(info?.seatList?.toMutableList())
            }

            override fun error(code: Int, msg: String) {
                // A failed load only shows a toast and leaves the current rows as they are.
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * 操作成功后onSuccess，再重新取本页列表
     */
    private fun <T> refresh(onSuccess: () -> Unit = {}) = object : CompletionCallback<T> {
        override fun success(info: T?) {
            // The hook runs before the list is reloaded, so the dialog is told about the accepted
            // seat even if the reload later fails.
            onSuccess()
            getAudienceList()
        }

        override fun error(code: Int, msg: String) {
            ToastUtils.showShort(msg)
        }
    }

    private fun onAction(view: View, item: SeatInfo) {
        // Every action targets the tapped row's account.
        val params = AnchorActionSeatParams(toAccountId = item.accountId)
        // The tapped button's ID selects the seat call. A view ID outside these four does nothing.
        when (view.id) {
            R.id.tv_accept -> seatService.acceptSeatApply(params, refresh {
                (parentFragment as? AudienceConnectDialog)?.onAccepted?.invoke(item)
            })
            R.id.tv_reject -> seatService.rejectSeatApply(params, refresh())
            R.id.tv_invite -> seatService.pickSeat(params, refresh())
            R.id.tv_hangup -> seatService.kickSeat(params, refresh())
        }
    }
}
