/*
 * Lets the user browse file items grouped by tag, filter them by name, pick items and submit the
 * picked ids in one request. Loading runs as a chain: initData asks the view model for tags, the
 * tag observer prepends a "全部" tag with a null id and requests page 1 of items, and the item
 * observer hands each page to addData. The page counter nextPageNum is shared state: refresh, tag
 * clicks and search set it to 1, load-more raises it, and addData reads it to decide whether a
 * page replaces or extends the list. Chosen ids stay in files across tags and searches, and a
 * submit that returns a message posts a "refresh" event and closes the screen.
 */
package com.wellazo.filelibrary

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellazo.filelibrary.adapter.SilkItemAdapter
import com.wellazo.filelibrary.adapter.SilkTagItemAdapter
import com.wellazo.filelibrary.bean.MessageWrap
import com.wellazo.filelibrary.databinding.ActivityFileLibraryBinding
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleActivity
import com.netease.yunxin.nertc.demo.bean.FileItem
import com.netease.yunxin.nertc.demo.bean.SilkTagItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class FileLibraryActivity : BaseLifeCycleActivity<FileViewModel, ActivityFileLibraryBinding>(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val starter = Intent(context, FileLibraryActivity::class.java)
            context.startActivity(starter)
        }

        fun startActivity(context: Context, bundle: Bundle) {
            val starter = Intent(context, FileLibraryActivity::class.java)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }

        /**
         * Launches from a fragment, so the result comes back to that fragment; a null bundle just
         * adds no extras.
         */
        fun startActivityForResult(context: Fragment,bundle: Bundle?,code:Int){
            val intent = Intent(context.requireContext(), FileLibraryActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivityForResult(intent, code)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_library
    }

    private lateinit var silkAdapter: SilkItemAdapter
    private lateinit var tabAdapter: SilkTagItemAdapter
    /**
     * Ids the user has chosen, in the order chosen; it outlives tag switches and searches, sets
     * the button count and, joined by appendStr, forms the submit request.
     */
    private val files = ArrayList<String>()
    /**
     * Page number of the next list request: 1 resets the list, and anything higher makes addData
     * append.
     */
    private var nextPageNum = 1
    /**
     * Tag filter for list requests; null, as on the prepended 全部 tag, leaves silkBagClassId out of
     * the request.
     */
    private var currentTagId: String? = null
    private var isChoseAll: Boolean = false
    /**
     * Rows shown for page 1; addData clears and refills it on each first page and compares its
     * size to decide when paging ends.
     */
    private var  TotalDatas: MutableList<FileItem> = mutableListOf()

    override fun initView() {
        super.initView()
        // A stored value of 0 locks portrait and 1 allows either landscape; any other value leaves
        // the orientation unchanged.
        if (spUtil.getInt("SP_user_oritation", 0) == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } else if (spUtil.getInt("SP_user_oritation", 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        }
        tabAdapter = SilkTagItemAdapter(null, R.layout.item_silk_tag)
        silkAdapter = SilkItemAdapter(null, R.layout.item_silk_list)

        findViewById<RecyclerView>(R.id.rv_tab)?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            it.adapter = tabAdapter
        }

        findViewById<RecyclerView>(R.id.rv_list)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = silkAdapter
        }
        setListener()
        // Reaches the SearchView's inner text field to restyle the query and hint text to 14sp and
        // the app colours.
        val textView = findViewById<SearchView>(R.id.sv_search).findViewById<TextView>(R.id.search_src_text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        textView.setTextColor(resources.getColor(R.color.color_333))
        textView.setHintTextColor(resources.getColor(R.color.color_b5bbc4))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.setRefreshHeader(HeaderView(this))
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.setRefreshFooter(FooterView(this))
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.setOnRefreshListener(this)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.setOnLoadMoreListener(this)
        }
    }

    override fun initData() {
        val map = mutableMapOf<String, Any>()
        // Only the tag list is requested here; the first item page is requested once the tags
        // arrive, in initDataObserver.
        mViewModel.getAppSilkTagList(map)
    }

    /**
     * Builds a list request from the current page counter with 15 rows a page; an empty name and a
     * null tag drop their keys, so page 2 with tag null and no name sends only pageNo=2 and
     * pageSize=15.
     */
    private fun getSilkList(tagId: String?, name: String) {
        val map = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(name)) {
            map["name"] = name
        }
        map["pageNo"] = nextPageNum
        map["pageSize"] = 15
        tagId?.let {
            map["silkBagClassId"] = it
        }
        mViewModel.getAppSilkList(map)
    }

    private fun putSilkList() {
        val map = mutableMapOf<String, Any>()
        map["ids"] = appendStr()
        mViewModel.putSilk(map)
    }

    /**
     * Joins the chosen ids with commas and cuts the trailing one, so ids 7 and 9 give "7,9"; it is
     * only reached from the submit button once files is non-empty.
     */
    private fun appendStr(): String {
        val result = StringBuilder()
        files.forEach {
            result.append(it).append(",")
        }
        return result.toString().substring(0, result.length - 1)
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        tabAdapter.setOnItemClickListener { item, _ ->
            currentTagId = item?.id
            nextPageNum = 1
            getSilkList(currentTagId, "")
            // A new tag shows each row's own choice, with select-all off.
            isChoseAll = false
            silkAdapter.setChoseAll(-1)
            findViewById<ImageView>(R.id.iv_chose_all).setImageResource(R.mipmap.shape)
        }
        silkAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as FileItem
            // Only rows with isPut equal to 1 can be chosen, and taps on other rows do nothing;
            // isSelect and files change together so the row tick and the submit count stay in
            // step.
            if (item.isPut == 1) {
                if (item.isSelect) {
                    item.isSelect = !item.isSelect
                    val id = item.id
                    if (files.contains(id)) {
                        files.remove(id)
                    }
                } else {
                    item.isSelect = !item.isSelect
                    val id = item.id
                    if (!files.contains(id)) {
                        files.add(id)
                    }
                }
                silkAdapter.updateItem(-1, position)
                refreshNum()
            }
        }
        findViewById<Button>(R.id.btn_put_silk).setOnClickListener {
            // Submitting with nothing chosen only shows a toast and sends no request.
            if (files.size <= 0) {
                showToast("请添加视频导办")
            } else {
                putSilkList()
            }
        }
        findViewById<SearchView>(R.id.sv_search).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                //在search框中点击搜索按键时，会回调此方法。
                return false
            }

            // Each text change issues a fresh page-1 request under the current tag, so typing
            // resets paging; it builds the same map as getSilkList but reads the new text.
            override fun onQueryTextChange(newText: String?): Boolean {
                //在搜索框中文字发生变化时，会回调此方法
                Log.d("xn", "搜索文字：" + newText)
                val map = mutableMapOf<String, Any>()
                if (!TextUtils.isEmpty(newText)) {
                    map["name"] = newText!!
                }
                nextPageNum = 1
                map["pageNo"] = nextPageNum
                map["pageSize"] = 15
                currentTagId?.let {
                    map["silkBagClassId"] = it
                }
                mViewModel.getAppSilkList(map)
                return true
            }
        })
        findViewById<TextView>(R.id.tv_chose_all).setOnClickListener {
            // Select-all acts only on rows already loaded in the adapter with isPut equal to 1;
            // rows loaded afterwards are not added.
            isChoseAll = !isChoseAll
            if (isChoseAll) {
                silkAdapter.setChoseAll(0)
                val filter = silkAdapter.data.filter {
                     it.isPut == 1
                }
                filter.forEach {
                     // Rows already chosen are skipped so their ids are not added to files twice.
                     if(it.isSelect){
                     }else{
                         it.isSelect = true
                         files.add(it.id)
                     }
                }
                refreshNum()
                findViewById<ImageView>(R.id.iv_chose_all).setImageResource(R.mipmap.shape_chosed)
            } else {
                silkAdapter.setChoseAll(1)
                findViewById<ImageView>(R.id.iv_chose_all).setImageResource(R.mipmap.shape)
                // Clearing removes only the ids of the rows now loaded, so ids chosen under other
                // tags stay in files.
                silkAdapter.data.filter {
                    it.isPut == 1
                }.forEach {
                    it.isSelect = false
                    files.remove(it.id)
                }
                refreshNum()
            }
        }
    }

    /**
     * Shows the count of chosen ids on the submit button, so 3 ids give "上架 (3)", and disables the
     * button when nothing is chosen.
     */
    private fun refreshNum() {
        if (files.size > 0) {
            findViewById<Button>(R.id.btn_put_silk).text = "上架 (${files.size})"
        } else {
            findViewById<Button>(R.id.btn_put_silk).text = "上架 "
        }
        findViewById<Button>(R.id.btn_put_silk).isEnabled = files.size > 0
    }

    override fun initDataObserver() {
        mViewModel.tagList.observe(this) {
            // A leading 全部 tag with a null id is added and used first, so the opening list request
            // has no tag filter.
            val topTag = SilkTagItem(0, null, "全部")
            val list = it.toMutableList()
            list.add(0, topTag)
            addTagData(list)
            currentTagId = list[0].id
            getSilkList(currentTagId, "")
        }
        mViewModel.getAllSilkList().observe(this) {
            // A null page is ignored; otherwise its rows go to addData, which reads nextPageNum to
            // place them.
            it?.let { page -> addData(page.list) }
        }
        mViewModel.putResult.observe(this) {
            // A non-null message marks a finished submit: it is shown, listeners are told to
            // refresh through EventBus, and this screen closes.
            if (it != null) {
                showToast(it)
                EventBus.getDefault().post(MessageWrap.getInstance("refresh"))
                finish()
            }
        }
    }

    private fun addTagData(datas: List<SilkTagItem>) {
        // An empty tag list shows the empty view in the tag strip and ends its load-more.
        if (datas.isEmpty()) {
            tabAdapter.setNewData(datas)
            val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
            emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.page_null_search)
            emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无搜索内容"
            tabAdapter.setEmptyView(emptyView)
            tabAdapter.loadMoreEnd()
        } else {
            tabAdapter.setNewData(datas)
            tabAdapter.loadMoreComplete()
        }
    }

    private fun addData(datas: List<FileItem>) {
        // A row shows its real choice: the ids chosen so far, under whichever tag.
        datas.forEach { it.isSelect = files.contains(it.id) }
        // Pages past the first append: an empty page ends paging and resets the adapter to
        // TotalDatas, while a non-empty page is added and paging ends once TotalDatas holds fewer
        // than 15 rows per requested page, that is fewer than 30 on page 2.
        if (nextPageNum > 1) {
            if (datas.isEmpty()) {
                silkAdapter.setNewData(TotalDatas)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                silkAdapter.addData(datas)
                if(TotalDatas.size < 15*  nextPageNum){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        } else {
            // Page 1 starts from an empty backing list, so rows from an earlier tag or search do
            // not carry over, and opens loading more again.
            TotalDatas.clear()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            // An empty first page shows the empty view, stops load-more on both the adapter and
            // the refresh layout, ends any pull-to-refresh and returns early.
            if (datas.isEmpty()) {
                silkAdapter.setNewData(TotalDatas)
                val emptyView = layoutInflater.inflate(R.layout.base_layout_empty, null)
                emptyView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.page_null_search)
                emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无搜索内容"
                silkAdapter.setEmptyView(emptyView)
                silkAdapter.loadMoreEnd()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                return
            }
            // The refresh spinner is closed only if one is running, since this path also serves
            // tag switches and searches.
            if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            TotalDatas.addAll(datas)
            silkAdapter.setNewData(TotalDatas)
            silkAdapter.loadMoreComplete()
        }

    }

    /**
     * Back just finishes the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Pull-to-refresh reloads page 1 of the current tag without the search text.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextPageNum = 1
        getSilkList(currentTagId, "")
    }

    /**
     * Load-more raises the page before asking and keeps the search box text as the name filter,
     * unlike refresh and tag clicks.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        nextPageNum++
        getSilkList(currentTagId, findViewById<SearchView>(R.id.sv_search).query.toString())
    }
}
