/*
 * Shows a paged list of live rooms under a caller-given title, with pull-to-refresh reloading page
 * 1, load-more fetching the next page, and a new-live button. Every fetch runs in a main-thread
 * coroutine scope. It writes into the lives list that the inner adapter reads and records the last
 * page it loaded in pageNo. The scope is cancelled on destroy, so any fetch still running stops
 * with the screen.
 */
package com.netease.biz_live.yunxin.live.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.biz_live.R
import com.netease.biz_live.databinding.LiveItemLayoutBinding
import com.netease.biz_live.databinding.LiveListActivityLayoutBinding
import com.netease.biz_live.databinding.LiveListFootViewLayoutBinding
import com.netease.biz_live.yunxin.live.ui.widget.FooterView
import com.netease.yunxin.nertc.demo.basic.BaseActivity
import com.netease.yunxin.nertc.demo.bean.LiveItemResponse
import com.netease.yunxin.nertc.demo.network.ApiService
import com.netease.yunxin.nertc.demo.network.RetrofitFactory
import com.wellazo.livemanager.HomeViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 直播列表：标题由调用方给出，列表分页读取 /app/live/getList
 */
class LiveListActivity : BaseActivity() {
    private lateinit var binding: LiveListActivityLayoutBinding
    private lateinit var footBinding: LiveListFootViewLayoutBinding
    /**
     * Backing list for LiveAdapter; it changes only inside loadPage's coroutine on the main
     * thread.
     */
    private val lives = ArrayList<LiveItemResponse>()
    private val scope = MainScope()
    /**
     * Last page that loaded successfully; load-more asks for pageNo + 1.
     */
    private var pageNo = 1

    companion object {
        private const val PAGE_SIZE = 15

        fun launchLiveList(context: Context, title: String, type: Int) {
            val intent = Intent(context, LiveListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveListActivityLayoutBinding.inflate(layoutInflater)
        footBinding = LiveListFootViewLayoutBinding.inflate(layoutInflater, binding.rlRoot, false)
        setContentView(binding.root)
        // The footer is inflated with attachToRoot false and added afterwards, so it takes
        // rlRoot's layout params; loadPage toggles its visibility.
        binding.rlRoot.addView(footBinding.root)
        footBinding.tvTips.setText(R.string.live_list_empty)
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.ivBack.setOnClickListener { finish() }
        binding.rcvLive.layoutManager = LinearLayoutManager(this)
        binding.rcvLive.adapter = LiveAdapter()
        // The home list's footer: the default one cannot show that no more data is left.
        binding.refreshLayout.setRefreshFooter(FooterView(this))
        binding.refreshLayout.setOnRefreshListener { loadPage(1) }
        binding.refreshLayout.setOnLoadMoreListener { loadPage(pageNo + 1) }
        // New live (新开播): the same call as the home screen's start button, with the anchor's live info
        val home = ViewModelProvider(this).get(HomeViewModel::class.java)
        home.loadLiveInfo()
        binding.llyNewLive.setOnClickListener {
            // Cover and title are read at click time, and null is passed while liveInfo holds no
            // value.
            home.doLogin(this, 0, home.liveInfo.value?.cover, home.liveInfo.value?.title)
        }
        loadPage(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any unfinished fetch, so it cannot touch the views after destroy.
        scope.cancel()
    }

    /**
     * Page 1 replaces the list, a later page is appended; an empty list shows the tip.
     */
    private fun loadPage(page: Int) {
        scope.launch {
            try {
                val params = mapOf<String, Any>("pageNo" to page, "pageSize" to PAGE_SIZE)
                val data = RetrofitFactory.instance.create(ApiService::class.java).getLiveList(params).data
                // The list is cleared only after the request succeeds, so a failed refresh leaves
                // the old items on screen.
                if (page == 1) {
                    lives.clear()
                }
                lives.addAll(data.list)
                // pageNo is updated only on success, so a failed load-more asks for the same page
                // next time.
                pageNo = page
                binding.rcvLive.adapter?.notifyDataSetChanged()
                binding.refreshLayout.finishRefresh()
                // No-more-data flag: with a total of 40, pages 1 and 2 give 30 items and more
                // remain; page 3 brings the count to 40, which ends load-more.
                binding.refreshLayout.finishLoadMore(0, true, lives.size >= data.total)
            } catch (e: Exception) {
                // Any exception ends both refresh and load-more as failed and leaves lives and
                // pageNo unchanged.
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
            }
            // This runs after both success and failure, so an empty list shows the empty tip
            // either way.
            footBinding.root.visibility = if (lives.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * An inner class, so it reads the activity's lives list directly instead of holding a copy.
     */
    private inner class LiveAdapter : RecyclerView.Adapter<LiveHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LiveHolder(LiveItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LiveHolder, position: Int) {
            val live = lives[position]
            holder.binding.tvRoomName.text = live.title
            holder.binding.tvAnchorName.text = live.anchor
            holder.binding.tvAudienceNum.text = live.viewerNum
        }

        override fun getItemCount() = lives.size
    }

    private class LiveHolder(val binding: LiveItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
