/*
 * Shows a panel listing files from LiveRoomService, filtered by a row of tags and a search box.
 * initView binds the views and the tag adapter. initData wires the list adapter and the click,
 * search and tag listeners. onResume loads the tags, whose success callback puts an entry with a
 * null id in front and then requests files. Every file request goes through getSilkList, which
 * asks for page 1 of PAGE_SIZE items; an empty or failed result shows an empty-state view, and
 * picks or button clicks go to the SelectSilkListener given to setSelectAnchorListener.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.app.Activity
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.SilkItemAdapter
import com.netease.biz_live.yunxin.live.anchor.dialog.adapter.SilkTagItemAdapter
import com.netease.biz_live.yunxin.live.audience.utils.InputUtils
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The activity is read only in initParams, to choose the layout from the screen orientation.
 */
class SilkListDialog(/**
     * 上下文
     */
    val activity: Activity
) : BaseBottomDialog(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Gets file picks and add or manage button clicks; while it is null those events are dropped
     * by the safe calls.
     */
    private var selectSilkListener: SelectSilkListener? = null
    private var rcySilk: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var silkListAdapter: SilkItemAdapter? = null

    //是否有更多数据
    private var haveMore = false

    //当前的页码
    private var nextPageNum = 1
    private var tvClose: TextView? = null
    /**
     * Latest search text, updated on every keystroke and passed on by onRefresh and onLoadMore.
     */
    private var queryTxt: String? = null
    private var svView: SearchView? = null
    private var rcyTab: RecyclerView? = null
    /**
     * Assigned in initView; initData registers the tag click listener on it, so initView has to
     * run first.
     */
    private lateinit var tabAdapter: SilkTagItemAdapter
    /**
     * Sent by getSilkList as silkBagClassId; when null the key is left out, which is what the
     * all-tags entry produces.
     */
    private var currentTagId: String? = null
    private var tvAddFile: TextView? = null
    private var tvManageFile: TextView? = null

    override fun getResourceLayout(): Int {
        return R.layout.silk_list_dialog_layout
    }

    /**
     * Finds the views and styles the SearchView's inner text field (14sp, dark text, grey hint)
     * before handing over to the base class.
     */
    override fun initView(rootView: View) {
        rcySilk = rootView.findViewById(R.id.rcv_anchor)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        tvClose = rootView.findViewById(R.id.tv_close)
        tvAddFile = rootView.findViewById(R.id.tv_add_file)
        tvManageFile = rootView.findViewById(R.id.tv_manage_file)
        svView = rootView.findViewById(R.id.sv_view)
        rcyTab = rootView.findViewById(R.id.rv_tab)
        val textView = svView!!.findViewById<TextView>(R.id.search_src_text)
        textView.textSize = 14f
        textView.setTextColor(resources.getColor(R.color.color_333))
        textView.setHintTextColor(resources.getColor(R.color.color_b5bbc4))
        // Starts with no data; addTagData fills it once getSilkTagList succeeds.
        tabAdapter = SilkTagItemAdapter(null, R.layout.item_silk_tag_dialog)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rcyTab?.layoutManager = linearLayoutManager
        rcyTab?.adapter = tabAdapter
        super.initView(rootView)
    }

    /**
     * Reloads tags on every resume, which resets currentTagId to the first entry and reloads the
     * file list.
     */
    override fun onResume() {
        super.onResume()
        getSilkTagList()
    }

    override fun initData() {
        nextPageNum = 1
        val layoutManager = LinearLayoutManager(context)
        rcySilk?.layoutManager = layoutManager
        silkListAdapter = SilkItemAdapter(null, R.layout.item_silk)
        // A tap on an item's child button passes its FileItem to the listener without closing the
        // dialog.
        silkListAdapter?.setOnChildBtnListener { item, _ -> selectSilkListener?.onSilkSelect(item) }
        rcySilk?.adapter = silkListAdapter
        // Hides the keyboard before dismissing so it does not stay open over the activity.
        tvClose?.setOnClickListener {
            InputUtils.hideSoftInput(svView)
            dismiss()
        }
        // Add and manage pass their own view to onChildClick, so the listener can tell them apart
        // by id, and then close the dialog.
        tvAddFile?.setOnClickListener {
            selectSilkListener?.onChildClick(it)
            dismiss()
        }
        tvManageFile?.setOnClickListener {
            selectSilkListener?.onChildClick(it)
            dismiss()
        }
        svView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false lets SearchView run its default submit handling; the list already
            // follows the text through onQueryTextChange.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every change starts a new request with the current text, so typing "abc" sends three
            // requests: "a", "ab", "abc".
            override fun onQueryTextChange(newText: String): Boolean {
                queryTxt = newText
                getSilkList(queryTxt)
                return true
            }

        })
        // Picking a tag stores its id (null for the all-tags entry), reloads the list without a
        // name filter, and then resets the search box.
        tabAdapter.setOnItemClickListener { item, _ ->
            currentTagId = item?.id
            getSilkList("")
            clearSv()
        }
        super.initData()
    }

    /**
     * Empties the query, closes the search view through clearText, and hides the keyboard.
     */
    private fun clearSv() {
        svView?.setQuery("", false)
        clearText()
        InputUtils.hideSoftInput(view?.findViewById<View>(R.id.sv_view))
    }

    /**
     * Calls SearchView's private onCloseClicked through reflection; getDeclaredMethod searches
     * only the runtime class itself and throws NoSuchMethodException if that class does not
     * declare it.
     */
    private fun clearText() {
        val searchView = view?.findViewById<SearchView>(R.id.sv_view)
        /**
         * 在获取私有方法时需要传递方法的参数类型，无参数时可忽略
         */
        val declaredMethod = searchView
            ?.javaClass?.getDeclaredMethod("onCloseClicked")

        /***
         * 私有方法为java权限时，需要设置isAccessible为true
         * 如果是私有以外的方法，设置了也没影响
         */
        declaredMethod?.isAccessible = true

        /**
         * 执行获取到私有方法返回Object类型，如果是无返回值方法，则返回null
         */
        declaredMethod?.invoke(view?.findViewById<View>(R.id.sv_view), *arrayOf())
    }

    fun setSelectAnchorListener(selectAnchorListener: SelectSilkListener?) {
        selectSilkListener = selectAnchorListener
    }


    /**
     * Builds the parameters in insertion order. For example, tag "7" and name "abc" give
     * {pageNo=1, pageSize=15, name=abc, silkBagClassId=7}; a null name or tag leaves its key out.
     */
    private fun getSilkList(name: String?) {

        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE
        if (name != null) {
            map["name"] = name
        }
        if (currentTagId != null) {
            map["silkBagClassId"] = currentTagId!!
        }
        LiveRoomService.sharedInstance().getSilkList(map, object : NetRequestCallback<List<FileItem>?>() {
            override fun success(info: List<FileItem>?) {
                // Null and empty results both reach showEmptyData as an empty list; a non-empty
                // list replaces the adapter data as a whole.
                if (info.isNullOrEmpty()) {
                    showEmptyData(info ?: ArrayList())
                } else {
                    silkListAdapter?.setNewData(info)
                }
            }

            // On failure the list is cleared and the empty state shown, the same as for an empty
            // result.
            override fun error(code: Int, msg: String) {
                if (refreshLayout != null) {
                    refreshLayout!!.finishLoadMore(false)
                }
                val datas: MutableList<FileItem> = ArrayList()
                showEmptyData(datas)
            }
        })
    }

    /**
     * Requests every tag with an empty parameter map.
     */
    private fun getSilkTagList() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        LiveRoomService.sharedInstance().getSilkTagList(map,object : NetRequestCallback<List<SilkTagItem>?>() {
            override fun success(info: List<SilkTagItem>?) {
                // The entry put in front has id null, so selecting it removes the tag filter; with
                // server tags [A, B] the tab row becomes [all, A, B].
                val silkTagItem = SilkTagItem(0, null, "全部")
                val mutableList = info?.toMutableList() ?: mutableListOf()
                mutableList.add(0, silkTagItem)
                addTagData(mutableList)
                // The first entry is the all-tags one, so the first file request after loading
                // tags carries no silkBagClassId.
                currentTagId = mutableList[0].id
                getSilkList("")
                // With no server tags the tab row is hidden and the file list shows its empty
                // state; otherwise the row is made visible.
                if (info.isNullOrEmpty()) {
                    view?.findViewById<RecyclerView>(R.id.rv_tab)?.visibility = View.GONE
                    val datas: MutableList<FileItem> = ArrayList()
                    showEmptyData(datas)
                } else {
                    view?.findViewById<RecyclerView>(R.id.rv_tab)?.visibility = View.VISIBLE
                    val silkTagItem = SilkTagItem(0, null, "全部")
                    val mutableList = info.toMutableList()
                    mutableList.add(0, silkTagItem)
                    addTagData(mutableList)
                    if (currentTagId == null) {
                        currentTagId = mutableList[0].id
                    }
                    getSilkList("")
                }

            }

            override fun error(code: Int, msg: String) {
            }
        })
    }


    /**
     * Acts only on an empty list: it clears the adapter, installs a freshly inflated empty-state
     * view with the file icon and text, and marks loading as ended.
     */
    private fun showEmptyData(datas: List<FileItem>) {
        if (datas.isEmpty()) {
            silkListAdapter?.setNewData(datas)
            val emptyView: View = layoutInflater.inflate(R.layout.base_layout_empty, null)
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
            val ivState = emptyView.findViewById<ImageView>(R.id.iv_state)
            ivState.setImageResource(R.mipmap.icon_null_jinnang)
            tvEmpty.text = "暂未上架视频"
            silkListAdapter?.emptyView = emptyView
            silkListAdapter?.loadMoreEnd()
        }
    }

    /**
     * Replaces the tag data either way; getSilkTagList always passes at least the all-tags entry,
     * so the empty branch is not reached from there.
     */
    private fun addTagData(datas: List<SilkTagItem>) {
        if (datas.isEmpty()) {
            tabAdapter.setNewData(datas)
            val emptyView: View = layoutInflater.inflate(R.layout.base_layout_empty, null)
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
            val ivState = emptyView.findViewById<ImageView>(R.id.iv_state)
            ivState.setImageResource(R.mipmap.page_null_search)
            tvEmpty.text = "暂无搜索内容"
            tabAdapter.emptyView = emptyView
            tabAdapter.loadMoreEnd()
        } else {
            tabAdapter.setNewData(datas)
            tabAdapter.loadMoreComplete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getAnchor(query: String?) {

    }

    /**
     * Landscape gives a right-aligned panel half the screen wide at full height. Portrait gives a
     * bottom sheet at full width and half the screen height; for example, a 2340 px tall screen
     * yields a 1170 px tall window.
     */
    override fun initParams() {
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                layoutParams.gravity = Gravity.RIGHT
                layoutParams.width = ScreenUtils.getScreenWidth() / 2
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = ScreenUtils.getScreenHeight() / 2
            }
            // Assigning attributes back is what applies the edited params to the window.
            window.attributes = layoutParams
        }
        // Lets back presses and outside touches dismiss the dialog.
        isCancelable = true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getAnchor(queryTxt)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When haveMore is false the footer switches to its no-more-data state instead of loading.
        if (!haveMore) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            getAnchor(queryTxt)
        }
    }

    /**
     * onSilkSelect receives the tapped file, and onChildClick receives the add or manage button
     * view.
     */
    interface SelectSilkListener {
        fun onSilkSelect(info: FileItem?)
        fun onChildClick(v: View)
    }

    companion object {
        /**
         * Page size sent with every file request.
         */
        private const val PAGE_SIZE = 15
    }
}
