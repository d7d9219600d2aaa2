/*
 * Shows the entrance list for one live room in a dialog, lets the user reorder it by dragging, and
 * saves the new order back to the server. initView finds the views and creates the adapter.
 * initData attaches a drag-enabled ItemTouchHelper and wires the buttons. onResume loads the list
 * through getEntranceList. On Save, the adapter's current order becomes a list of LiveLanternItem,
 * which goes to addLantern, or the dialog calls delLantern when the list is empty. A successful
 * save or delete closes the dialog and notifies OnDelLanternListener. mAdapter is lateinit, so
 * initView must run before initData or onResume touch it.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.wellazo.filelibrary.SimpleItemTouchHelperCallback
import com.wellazo.filelibrary.touch.OnStartDragListener
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.entrance.EntranceDialogAdapter
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.LiveLanternItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 入场列表弹窗，可拖动排序后保存
 *
 */
class EntranceListDialog(private val activity: Activity, val liveId: String) :
    BaseBottomDialog(), OnLoadMoreListener, OnRefreshListener, OnStartDragListener {
    /**
     * Uses the runtime class's simple name as the tag for every Log.d call in this dialog.
     */
    val TAG = this::class.java.simpleName

    companion object {
        private const val PAGE_SIZE = 15
    }

    private var rcySilk: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var tvClose: TextView? = null
    private var tvAddFile: TextView? = null
    private var btnSave: Button? = null
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: EntranceDialogAdapter
    private var selectSilkListener: SelectSilkListener? = null

    private var nextPageNum = 1
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var callback: SimpleItemTouchHelperCallback?= null
    private var listener: OnDelLanternListener ?= null

    override fun getResourceLayout(): Int {
        return R.layout.entrance_list_dialog_layout
    }

    override fun initView(rootView: View) {
        rcySilk = rootView.findViewById(R.id.rcv_anchor)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        tvClose = rootView.findViewById(R.id.tv_close)
        tvAddFile = rootView.findViewById(R.id.tv_add_file)
        btnSave = rootView.findViewById(R.id.btn_save_entrance)
        // Starts with no data; rows arrive later through getEntranceList or showEmptyData.
        mAdapter =
            EntranceDialogAdapter(
                null,
                R.layout.layout_item_entrance_live
            )
        super.initView(rootView)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the dialog shows the server's current list
        // rather than stale rows.
        getEntranceList()
    }

    override fun initData() {
        nextPageNum = 1
        val mLayoutManager = LinearLayoutManager(context)
        rcySilk?.layoutManager = mLayoutManager
        rcySilk?.adapter = mAdapter
        // The callback wraps mAdapter, so drag moves reorder mAdapter.data, and the Save handler
        // reads positions from that order.
        callback = SimpleItemTouchHelperCallback(mAdapter)
        mItemTouchHelper = ItemTouchHelper(callback!!)
        mItemTouchHelper?.attachToRecyclerView(rcySilk)

        // Turns on drag-to-move; without it the rows cannot be reordered.
        callback?.setMove(true)

        tvClose?.setOnClickListener {
            // 有监听时由监听关闭并刷新直播间的入场列表
            selectSilkListener?.onChildClick(it) ?: dismiss()
        }

        tvAddFile?.setOnClickListener {
            selectSilkListener?.onChildClick(it)
        }

        btnSave?.setOnClickListener {
            val list = arrayListOf<LiveLanternItem>()
            // The row's current position becomes its saved index, so three rows are sent with
            // indexes 0, 1 and 2, top to bottom.
            for ((index, item) in mAdapter.data.withIndex()) {
                val itemMode = LiveLanternItem(item.relationId!!, liveId, index, item.type)
                // Only type 0 is kept; null or any other value is sent as 1, so type 2 becomes 1
                // and null becomes 1.
                if (item.type == null || item.type != 0) {
                    itemMode.type = 1
                }
                list.add(itemMode)
            }

            // A non-empty list replaces the room's lanterns through addLantern. An empty list, for
            // example after the adapter's clear action, removes them through delLantern instead.
            if (!list.isEmpty()) {
                LiveRoomService.sharedInstance()
                    .addLantern(list, object : NetRequestCallback<String>() {
                        override fun success(info: String?) {
                            // The dialog closes only when the save succeeds, and the room then
                            // reloads its lantern list. On error it stays open and the error is only logged.
                            dismiss()
                            listener?.onDelLantern()
                            Log.d(TAG, "success: $info")
                        }

                        override fun error(code: Int, msg: String) {
                            Log.d(TAG, "fail: $code---$msg")
                        }

                    })
            } else {
                // The delete request carries only the room's liveId.
                val map = mutableMapOf<String, Any>()
                map["liveId"] = liveId
                LiveRoomService.sharedInstance()
                    .delLantern(map, object : NetRequestCallback<String>() {
                        override fun success(info: String?) {
                            // Same outcome as a successful save: the dialog closes and the
                            // listener reloads. An error only logs and leaves the dialog open.
                            dismiss()
                            listener?.onDelLantern()
                            Log.d(TAG, "success: $info")
                        }

                        override fun error(code: Int, msg: String) {
                            Log.d(TAG, "fail: $code---$msg")
                        }

                    })
            }
        }

        // Clearing only empties the local list and shows the empty view; the server is not changed
        // until Save is pressed.
        mAdapter.setActionListner(object : EntranceDialogAdapter.ActionClickListener {
            override fun onClearList() {
                val datas = arrayListOf<EntranceDialogItem>()
                showEmptyData(datas)
            }
        })
        super.initData()
    }

    fun setSelectAnchorListener(selectAnchorListener: SelectSilkListener?) {
        selectSilkListener = selectAnchorListener
    }

    fun setOnDelLanternListener(delLanternListener: OnDelLanternListener) {
        listener = delLanternListener
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * Fetches the lanterns for this liveId. A null or empty result shows the empty state, and
     * otherwise replaces the adapter data. On error it finishes load-more as failed and also shows
     * the empty state.
     */
    private fun getEntranceList() {
        val map = mutableMapOf<String, Any>()
        map["liveId"] = liveId
        LiveRoomService.sharedInstance()
            .getLanternList(map, object : NetRequestCallback<List<EntranceDialogItem>?>() {
                override fun success(info: List<EntranceDialogItem>?) {
                    if (info.isNullOrEmpty()) {
                        val datas = arrayListOf<EntranceDialogItem>()
                        showEmptyData(datas)
                    } else {
                        mAdapter.setNewData(info)
                    }
                    Log.d(TAG, "success: "+info)
                }

                override fun error(code: Int, msg: String) {
                    if (refreshLayout != null) {
                        refreshLayout!!.finishLoadMore(false)
                    }
                    val datas = arrayListOf<EntranceDialogItem>()
                    showEmptyData(datas)
                }
            })
    }

    /**
     * Acts only on an empty list and ignores a non-empty one. It clears the adapter, inflates the
     * placeholder icon and text as the empty view, and marks load-more as ended.
     */
    private fun showEmptyData(datas: List<EntranceDialogItem>) {
        if (datas.isEmpty()) {
            mAdapter.setNewData(datas)
            val emptyView : View = layoutInflater.inflate(R.layout.base_layout_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_null_jinnang)
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂未上架视频"
            mAdapter.setEmptyView(emptyView)
            mAdapter.loadMoreEnd()
        }
    }

    override fun initParams() {
        val params: WindowManager.LayoutParams
        val window = dialog?.window
        if (window != null) {
            params = window.attributes
            // In landscape the dialog sits on the right at half the screen width and full height.
            // Otherwise it sits at the bottom at full width and half height, so a 2340 px tall
            // portrait screen gives 1170 px.
            if (activity.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                //将对话框的大小按屏幕大小的百分比设置
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = ScreenUtils.getScreenHeight() / 2
            }
            window.attributes = params
        }
        // Lets back press or an outside tap dismiss the dialog.
        isCancelable = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * onChildClick receives the close and add-file views. When this listener is set, closing is
     * left to it instead of calling dismiss directly.
     */
    interface SelectSilkListener {
        fun onChildClick(view: View)

        fun onSilkSelect(info: FileItem)
    }

    /**
     * Invoked after a successful addLantern or delLantern so the room can refresh its entrance
     * list.
     */
    interface OnDelLanternListener{
        fun onDelLantern()
    }

    /**
     * Starts dragging the given row through the attached ItemTouchHelper. The holder must be
     * non-null, or the !! throws.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        mItemTouchHelper?.startDrag(viewHolder!!)
    }

}
