/*
 * Shows the end-of-broadcast statistics for one room. initView reads the room id from the
 * launching intent and makes the back icon and bottom button close the screen. initData asks the
 * view model to load statistics for that id under the key "id". initDataObserver then fills the
 * text views each time the view model's liveStatistics value changes.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.netease.biz_live.databinding.ActivityLiveStatisticsBinding
import com.netease.biz_live.yunxin.live.anchor.statistics.StatisticsViewmodel
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleActivity
import com.netease.yunxin.nertc.demo.bean.LiveStatisticsResponse

class LiveStatisticsActivity :BaseLifeCycleActivity<StatisticsViewmodel,ActivityLiveStatisticsBinding>(){

    /**
     * Set only by parseIntent from the "roomId" intent extra; it stays null when that extra is
     * absent.
     */
    private var roomId: String? = null

    private fun parseIntent()
    {
        roomId = intent.getStringExtra("roomId")
    }

    override fun initData() {

        val params = mutableMapOf<String,Any>()
        // The !! throws NullPointerException if roomId is still null here, so the intent must
        // carry the extra and parseIntent must already have run.
        params["id"] = roomId!!
        mViewModel.getLiveStatistcsInfo(params)
    }

    override fun getLayoutId(): Int {
        return com.netease.biz_live.R.layout.activity_live_statistics
    }

    override fun initView() {
        super.initView()
        parseIntent()
        initListener()
    }

    private fun initListener() {
        // 返回按钮点击事件
        findViewById<ImageView>(com.netease.biz_live.R.id.iv_back)?.setOnClickListener {
            finish()
        }

        // 底部按钮点击事件
        findViewById<Button>(com.netease.biz_live.R.id.btn_back)?.setOnClickListener {
            finish()
        }
    }

    override fun initDataObserver() {
        mViewModel.liveStatistics.observe(this){
            // A null value leaves the previously shown text as it was.
            if (it == null) return@observe
            // 直播标题
            findViewById<TextView>(com.netease.biz_live.R.id.tv_live_title)?.text = it.liveName
            // 主播用户名
            findViewById<TextView>(com.netease.biz_live.R.id.tv_anchor_name)?.text = it.userName
            // 直播起止时间
            findViewById<TextView>(com.netease.biz_live.R.id.tv_live_info)?.text = "${it.startTime} - ${it.endTime}"
            // 直播时长
            findViewById<TextView>(com.netease.biz_live.R.id.tv_live_duration)?.text = it.liveTime
            // 提问数量
            findViewById<TextView>(com.netease.biz_live.R.id.tv_live_question)?.text = it.question.toString()
            // 回答数量
            findViewById<TextView>(com.netease.biz_live.R.id.tv_live_answer)?.text = it.answer.toString()
            // 观看次数
            findViewById<TextView>(com.netease.biz_live.R.id.tv_view_count)?.text = it.pv
            // 观看人数
            findViewById<TextView>(com.netease.biz_live.R.id.tv_viewer)?.text = it.uv
        }
    }

    override fun onBackPressed() {
        // 返回键处理
        finish()
    }
}
