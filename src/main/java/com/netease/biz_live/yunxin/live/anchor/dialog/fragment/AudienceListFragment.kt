package com.netease.biz_live.yunxin.live.anchor.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.netease.biz_live.R

/**
 * 观众列表页：参数room_id与audience_type（1申请中 2空闲 3麦上）
 */
class AudienceListFragment : Fragment() {

    var roomId: String? = null
    var audienceType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        roomId = arguments?.getString("room_id")
        audienceType = arguments?.getInt("audience_type") ?: 0
        return inflater.inflate(R.layout.fragment_audience_list_layout, container, false)
    }
}
