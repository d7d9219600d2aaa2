/*
 * Shows the video quality options from the room service in a three-column grid and reports the one
 * the user taps. The window sits on the right in landscape and at the bottom in portrait. initView
 * builds the grid and adapter that initData then uses, so initView has to run first. initData
 * wires the item taps and starts an asynchronous request whose result fills the adapter and marks
 * the option whose id equals hdId. A tap passes that option's id, width and height to the single
 * registered listener and closes the dialog.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.adapter.LiveHdAdapter
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.nertc.demo.basic.OnItemClickListener

/**
 * activity is used only as the grid's context, and hdId is the quality id to show as already
 * selected.
 */
class LiveHdDialog(val activity:Activity? = null, val hdId:String = "") : BaseBottomDialog(), OnClickListener {

    protected val roomService by lazy {
        LiveRoomService.sharedInstance()
    }

    /**
     * Only one listener is kept, and addOnHdChangeListener replaces any earlier one.
     */
    private var listener: OnHdChangeListener? = null
    private var tv_close: TextView? = null
    private var rvList: RecyclerView? = null
    private var adapter: LiveHdAdapter? = null

    fun addOnHdChangeListener(onHdChangeListener: OnHdChangeListener) {
        this.listener = onHdChangeListener
    }

    companion object {
        private const val PAGE_SIZE = 15
    }

    override fun getResourceLayout(): Int {
        return R.layout.live_hd_dialog_layout
    }

    override fun initView(rootView: View) {
        tv_close = rootView.findViewById(R.id.tv_close)
        rvList = rootView.findViewById(R.id.rv_hd)
        adapter = LiveHdAdapter(R.layout.layout_live_hd, null)
        // Three options per row, so six options fill two rows.
        rvList?.layoutManager = GridLayoutManager(activity, 3)
        rvList?.adapter = adapter
        super.initView(rootView)
    }

    override fun initData() {
        tv_close?.setOnClickListener(this)
        adapter?.setOnItemClickListener(object: OnItemClickListener{
            // The option is read from the adapter's current data at the tapped position, and the
            // dialog closes whether or not a listener is set.
            override fun onItemClick(postion: Int) {
                adapter?.notifyItemChanged(postion)
                val data = adapter?.data
                if (listener != null) {
                    listener?.onhdChanged(data?.get(postion)?.id, data?.get(postion)?.width, data?.get(postion)?.height)
                }
                dismiss()
            }

            override fun onMoreItemClick(set: Set<Int>) {
            }
        })
        // The grid gets data only on success, because the error branch leaves the adapter
        // untouched.
        roomService.getVideoQuality(object : NetRequestCallback<List<LiveHdBean>>() {

            override fun success(info: List<LiveHdBean>?) {
                adapter?.setNewData(info)
                // mark the quality matching the current hdId as selected
                val selected = info?.find { it.id==hdId }
                // If no option's id equals hdId, or the list is null, the selected index passed on
                // is -1.
                val index = info?.indexOf(selected)
                // For options with ids sd, hd and fhd and an hdId of hd, find returns the second
                // bean and indexOf gives 1.
                adapter?.setHdId(hdId, index ?: -1)
            }

            override fun error(code: Int, msg: String) {
            }
        })
    }

    override fun initParams() {
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
            val params = it.attributes
            // In landscape the panel takes 40% of the screen width, so a 2400 px wide screen gives
            // 960 px.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
            } else {
                it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Writing params back to the window is what applies the new gravity and size.
            it.attributes = params
        }
        // Lets the dialog be dismissed by the back key or a touch outside it.
        isCancelable = true
    }

    /**
     * Only the close view is wired to this handler, and it closes the dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                dismiss()
            }

        }
    }

    interface OnHdChangeListener {
        /**
         * All three values are nullable because they are read from the adapter data through safe
         * calls.
         */
        fun onhdChanged(id: String?, width:Int?, height:Int?)
    }

}
