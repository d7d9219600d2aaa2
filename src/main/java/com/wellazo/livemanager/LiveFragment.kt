/*
 * Shows a live-management screen: a profile panel, a header card for the first live, and a paged
 * list of lives with pull-to-refresh and load-more. Each page request goes through postData, which
 * asks the HomeViewModel for live info and for one 15-item page. LiveData observers then fill the
 * views. On page 1 the liveList observer decides whether the first item moves into the header
 * card. addData merges the rows into TotalDatas and closes the running refresh or load-more.
 * Buttons hand start, continue, logout and version checks to the view model, whose results come
 * back through further observers.
 */
package com.wellazo.livemanager

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.biz_live.yunxin.live.ui.widget.HeaderView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleFragment
import com.netease.yunxin.nertc.demo.bean.LiveItemResponse
import com.netease.yunxin.nertc.demo.ext.loadRoundImage
import com.netease.yunxin.nertc.demo.login.LoginActivity
import com.netease.yunxin.nertc.demo.state.StateType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.taldavan.ext.toDateStr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/**
 * Acts as its own SmartRefreshLayout listener, so onRefresh and onLoadMore drive paging by
 * changing currentNum before calling postData.
 */
class LiveFragment : BaseLifeCycleFragment<HomeViewModel>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Cover and title from the latest liveInfo, null until it arrives; every doLogin call passes
     * them as they stand.
     */
    private var live_cover:String? =null
    private var live_title:String? =null
    private var hasChecked: Boolean = false
    private var roomScope: CoroutineScope? = null
    /**
     * Page number sent as pageNo: 1 makes addData rebuild the list, higher values make it append.
     */
    private var currentNum: Int = 1
    /**
     * Set in initView, and addData uses it, so page results must not reach addData before initView
     * has run.
     */
    private lateinit var mAdapter: LiveItemAdapter
    /**
     * Rows shown in the list across all loaded pages; it never holds the item moved into the
     * header card, which is why the paging checks add headerCount to its size.
     */
    private var TotalDatas: MutableList<LiveItemResponse> = mutableListOf()
    // 1 while the first live sits in the header card instead of the list; paging counts it too.
    private var headerCount = 0
    /**
     * Wires the list, the click handlers and the refresh layout; both refresh and load-more call
     * back into this fragment.
     */
    override fun initView() {
        super.initView()
        Log.d("xn", "mainactivity：iniview")
        mAdapter = LiveItemAdapter(R.layout.item_live, null)
        view?.findViewById<RecyclerView>(R.id.rv_list)?.apply {
            layoutManager =
                LinearLayoutManager((mContext))
            adapter = mAdapter
        }

        setListener()

        // Shows the header card's state icon; setLiveingView later picks its image.
        requireView().findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE


        // 初始化房间Scope
        roomScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)


        //头部和底部刷新view的封装
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_view)?.setRefreshHeader(
            HeaderView(requireContext())
        )
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_view)
            ?.setRefreshFooter(FooterView(requireContext()))
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_view)
            ?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_view)
            ?.setOnLoadMoreListener(this)

    }

    /**
     * Sends the installed versionName to the view model; any update it finds comes back through
     * versionResult.
     */
    override fun initData() {
        Log.d("xn", "mainactivity：initData")
        // 检查新版本
        mViewModel.checkVersion(
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        )

    }

    /**
     * Same page-1 restart as onResume.
     */
    override fun reload() {
        mViewModel.loadLiveInfo()
        currentNum = 1
        postData()
    }

    /**
     * Each return to the screen restarts at page 1, so the list and the header card are rebuilt
     * rather than appended to.
     */
    override fun onResume() {
        mViewModel.loadLiveInfo()
        currentNum = 1
        postData()
        super.onResume()

    }

    /**
     * Sends the page currently held in currentNum. onResume and reload start again from page 1.
     */
    private fun postData() {
        // Refreshes the profile panel on every page request, load-more included.
        mViewModel.loadLiveInfo()


        val map = mutableMapOf<String, Any>()
        map["pageNo"] = currentNum
        // 15 is the page size that addData's no-more-data checks compare against.
        map["pageSize"] = 15
        mViewModel.getLiveList(map)

    }


    /**
     * 设置点击事件
     */
    private fun setListener() {
        // Tapping the header card first checks login state; a non-null testResult then calls
        // doLogin with mode 1.
        requireView().findViewById<View>(R.id.item_live)
            .setOnClickListener {
                mViewModel.testLoginState()
            }




        // The start button passes mode 0, while the continue button and the card pass mode 1, each
        // with the cover and title kept from liveInfo.
        requireView().findViewById<Button>(R.id.btn_start_live)
            .setOnClickListener {
                mViewModel.doLogin(requireContext(), 0, live_cover, live_title)
            }

        requireView().findViewById<TextView>(R.id.btn_continue_live)
            .setOnClickListener {
                mViewModel.doLogin(requireContext(), 1, live_cover, live_title)
            }


        requireView().findViewById<TextView>(R.id.tv_more).setOnClickListener {
            val logoutDialog = LogoutDialog()
            logoutDialog.registerOnItemClickListener(object : LogoutDialog.OnItemClickListener {
                override fun onItemClick(itemView: View?): Boolean {
                    when (itemView?.id) {
                        R.id.tv_logout -> {
                            mViewModel.logout()
                        }
                    }
                    return true
                }
            })
            logoutDialog.show(childFragmentManager, "anchorBaseLiveActivity-livemanage")
        }
        requireView().findViewById<View>(R.id.tv_about_us)
            .setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        AboutUsActivity::class.java
                    )
                )


            }

    }

    /**
     * Reads only the first item of page 1. If it is not in progress, the card is hidden, except a
     * not-started type 1 item, which is shown disabled with its start time. For types 0 and 1 the
     * start button is then enabled, except in that case. If it is in progress, the card shows its
     * create time and the start button is disabled.
     */
    private fun setLiveingView(datas: MutableList<LiveItemResponse>) {
        // An empty list or a first item not in progress means no live takes the header slot,
        // matching headerCount 0 in the observer.
        if (datas.isEmpty() || datas.first().status != 1) {
            requireView().findViewById<View>(R.id.item_live).visibility = View.GONE
            requireView().findViewById<View>(R.id.view_line).visibility = View.GONE
            if (datas.isNotEmpty()) {
                if (datas.first().type == 0) {
                    requireView().findViewById<Button>(R.id.btn_start_live).isEnabled = true
                } else if (datas.first().type == 1) {
                    if (datas.first().status == 0) {
                        requireView().findViewById<View>(R.id.item_live).isEnabled = false
                        requireView().findViewById<View>(R.id.item_live).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.item_live).isEnabled = false
                        requireView().findViewById<TextView>(R.id.tv_time).text =
                            datas.first().startTime.toDateStr("yyyy-MM-dd HH:mm")
                        requireView().findViewById<ImageView>(R.id.iv_state)
                            .setImageResource(R.mipmap.icon_state_live_pre)
                        requireView().findViewById<TextView>(R.id.btn_continue_live).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_live_type).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<View>(R.id.item_live).visibility = View.GONE
                    }

                    // Disabled only while the type 1 item has status 0; any other status
                    // re-enables it.
                    requireView().findViewById<Button>(R.id.btn_start_live).isEnabled = datas.first().status != 0
                }
            }
        } else {

            //状态(1-进行中,0-未开始,2已结束)

            //允许类型(0-自己，1-预约)

            requireView().findViewById<View>(R.id.item_live).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.icon_state_live)
            val data = datas.first()


            requireView().findViewById<TextView>(R.id.tv_time).text =
                data.createTime.toDateStr("yyyy-MM-dd HH:mm")
            // Type 0 makes the card tappable and shows continue, while type 1 shows the type label
            // and disables the card. Any other type leaves these views as they were.
            when (data.type) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.btn_continue_live).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_live_type).visibility =
                        View.GONE
                    requireView().findViewById<Button>(R.id.btn_start_live).isEnabled =
                        false
                    requireView().findViewById<View>(R.id.item_live).isEnabled =
                        true

                }
                1 -> {
                    requireView().findViewById<TextView>(R.id.btn_continue_live).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_live_type).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.btn_start_live).isEnabled =
                        false
                    requireView().findViewById<View>(R.id.item_live).isEnabled =
                        false
                }
            }

        }
    }

    override fun initDataObserver() {
        // On page 1 the first item sets the header card and headerCount before rows are added.
        // Example: page 1 returns 15 items and the first is in progress. It goes to the header and
        // 14 rows go to the list; 14 + 1 is not below 15, so load-more stays open.
        mViewModel.liveList.observe(this) {
            if (it != null && it.list.isNotEmpty()) {

                if (currentNum == 1) {
                    setLiveingView(it.list)
                    headerCount = if (it.list[0].status == 1) 1 else 0
                }
                if (currentNum == 1 && headerCount == 1) {
                    // If page 1 holds only the in-progress item, the sublist is empty and addData
                    // shows the empty view beneath the card.
                    addData(it.list.subList(1, it.list.size))
                } else {
                    addData(it.list)

                }
            } else {
                // A null or empty page reaches addData as empty: on page 1 that shows the empty
                // view, on later pages it ends paging.
                addData(mutableListOf())
                if (currentNum == 1) {
                    requireView().findViewById<View>(R.id.item_live).visibility = View.GONE
                    requireView().findViewById<View>(R.id.view_line).visibility = View.GONE
                }

            }

        }

        // A failed request ends the pull-to-refresh too, or its header keeps spinning.
        mViewModel.loadState.observe(this) {
            if (it.code != StateType.SUCCESS) requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishRefresh(false)
        }

        mViewModel.liveInfo.observe(this) {
            if (it != null) {
                requireView().findViewById<ImageView>(R.id.iv_avatar).loadRoundImage(it.cover,20)
                requireView().findViewById<TextView>(R.id.tv_name).text = (it.anchor)
                requireView().findViewById<TextView>(R.id.tv_phone).text = (it.phone)
                requireView().findViewById<TextView>(R.id.tv_title_live).text =
                    (it.title)

                // Kept for the doLogin calls made from the buttons, the card and testResult.
                live_title=it.title
                live_cover=it.cover
                requireView().findViewById<TextView>(R.id.tv_live_question).text =
                    (it.question.toString())
                requireView().findViewById<TextView>(R.id.tv_live_answer).text =
                    (it.answer.toString())
                requireView().findViewById<TextView>(R.id.tv_live_user).text = (it.uv.toString())
                requireView().findViewById<TextView>(R.id.tv_live_view).text = (it.pv.toString())



                // The uid is written only while no non-empty one is stored, so the first uid seen
                // stays.
                if (spUtil.getString("SP_user_uid", "") == "") {
                    spUtil.putString("SP_user_uid", it.uid.toString())
                }
                // Unlike the uid, the direction is overwritten on every liveInfo.
                spUtil.putInt("SP_user_oritation", it.direction)
            }

        }
        mViewModel.logoutResult.observe(this) {
            if (it != null) {
                // Logs out of the NIM client and blanks the stored token and ids before opening
                // LoginActivity.
                NIMClient.getService(AuthService::class.java).logout()
                spUtil.putString("SP_KEY_USER_TOKEN", "")
                spUtil.putString("SP_KEY_USER_ID", "")
                spUtil.putString("SP_key_im_id", "")
                spUtil.putString("SP_key_user_im_token", "")
                startActivity(Intent(activity, LoginActivity::class.java))
            }

        }

        mViewModel.testResult.observe(this) {
            if (it != null) {
                // Runs only after the card tap's login check succeeds with a non-null result.
                mViewModel.doLogin(requireContext(), 1, live_cover, live_title)


            }

        }
        mViewModel.versionResult.observe(this) {
            if (it != null) {
                // Hands the version details to AppUpDateUtils; dismissing its prompt does nothing
                // here.
                AppUpDateUtils.getInstance().appUpdate(requireContext(), it.fileName, it.downloadPath,
                    it.version, it.content, it.isForce, object : DownloadInstallCallback {
                        // The authority packageName + ".fileprovider" must match a FileProvider
                        // declared for the app, or getUriForFile throws.
                        override fun onDownloadComplete(info: Uri?, filePath: String) {
                            // 交给系统安装器
                            val apk = FileProvider.getUriForFile(requireContext(),
                                requireContext().packageName + ".fileprovider", File(filePath))
                            // The read-grant flag lets the package installer open the content URI
                            // instead of a raw file path.
                            startActivity(Intent(Intent.ACTION_VIEW)
                                .setDataAndType(apk, "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                        }

                        override fun onClickDismiss() {
                        }
                    })
            }
        }

    }

    /**
     * Merges one page into TotalDatas and closes the running refresh or load-more; currentNum
     * decides whether to append or rebuild.
     */
    private fun addData(datas: MutableList<LiveItemResponse>) {

        if (currentNum > 1) {
            requireView().findViewById<TextView>(R.id.tv_title_recent_live).visibility =
                View.VISIBLE
            if (datas.isEmpty()) {
                // An empty later page leaves the rows unchanged and ends paging.
                mAdapter.setNewData(TotalDatas)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishLoadMoreWithNoMoreData()
            } else {
                TotalDatas.addAll(datas)
                mAdapter.setNewData(TotalDatas)

                // A short page ends paging. For example, on page 3 with 40 items in total, 40 < 3
                // * 15 = 45, so no more data is requested. A full page ends only this load-more.
                if (TotalDatas.size + headerCount < (currentNum * 15)) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishLoadMore()
                }

            }

        } else {
            requireView().findViewById<TextView>(R.id.tv_title_recent_live).visibility =
                View.VISIBLE
            // Page 1 rebuilds the list from scratch and opens load-more again, on refresh and on
            // any other page-1 load (first load, coming back to the screen).
            TotalDatas.clear()
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).setNoMoreData(false)


            if (datas.isEmpty()) {
                mAdapter.setNewData(TotalDatas)
                requireView().findViewById<TextView>(R.id.tv_title_recent_live).visibility =
                    View.GONE
                // An empty page 1 gets a placeholder with the no-content icon and text, and both
                // the adapter's and the layout's load-more are ended before returning.
                val emptyView =
                    layoutInflater.inflate(R.layout.base_layout_empty, null)
                val iconEmptyView=emptyView.findViewById<ImageView>(com.netease.yunxin.nertc.demo.basic.R.id.iv_state)
                val textEmptyView=emptyView.findViewById<TextView>(R.id.tv_empty)
                iconEmptyView.setImageResource(R.mipmap.page_null_search)
                textEmptyView.text = "暂无直播内容"
                mAdapter.setEmptyView(emptyView)
                mAdapter.loadMoreEnd()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishLoadMoreWithNoMoreData()
                return
            }

            // Only a pull-to-refresh needs finishing here; resume and reload loads take the else
            // branch. Both branches end paging when page 1, counting the header item, holds fewer
            // than 15.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).isRefreshing) {
                TotalDatas.addAll(datas)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishRefresh(
                    true
                )
                mAdapter.setNewData(TotalDatas)
                mAdapter.loadMoreComplete()

                // Example: 9 rows plus a header item make 10, below 15, so no second page is asked
                // for.
                if (TotalDatas.size + headerCount < 15) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishLoadMoreWithNoMoreData()
                }
            } else {
                TotalDatas.addAll(datas)
                mAdapter.setNewData(TotalDatas)
                mAdapter.loadMoreComplete()

                if (TotalDatas.size + headerCount < 15) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).finishLoadMoreWithNoMoreData()
                }
            }
        }

    }


    /**
     * Pull-to-refresh restarts at page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentNum = 1
        postData()
    }

    /**
     * Moves to the next page before posting, so addData sees currentNum above 1 and appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentNum++
        postData()
    }

    override fun getLayoutId() = R.layout.fragment_live
    companion object {
        /**
         * Returns a new fragment on each call.
         */
        fun getInstance(): LiveFragment {

            return LiveFragment()
        }
    }


}
