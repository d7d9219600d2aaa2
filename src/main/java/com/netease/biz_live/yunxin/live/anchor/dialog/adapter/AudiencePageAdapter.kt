/*
 * Supplies three audience-list pages to a pager, always returning the same AudienceListFragment
 * per position. The fragments are built once during construction, and each getItem call gives its
 * fragment a fresh Bundle carrying the room id and a per-page audience_type.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.netease.biz_live.yunxin.live.anchor.dialog.fragment.AudienceListFragment

/**
 * 房间观众
 */
class AudiencePageAdapter(fm: FragmentManager, roomId: String) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Sets the page count reported by getCount and the number of fragments initFragment
         * creates.
         */
        private const val SIZE = 3
    }

    private val cacheFragment: MutableList<AudienceListFragment> = mutableListOf()

    init {
        initFragment()
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("room_id", roomId)

        when (position) {
            // The page order does not follow the type values: position 0 requests type 2, position
            // 1 requests type 1, and position 2 requests type 3.
            0 -> bundle.putInt("audience_type", 2)
            1 -> bundle.putInt("audience_type", 1)
            2 -> bundle.putInt("audience_type", 3)
        }

        cacheFragment[position].arguments = bundle
        return cacheFragment[position]
    }

    override fun getCount(): Int {
        return SIZE
    }

    private fun initFragment() {
        var index = 0
        // The body runs before the check, so index goes 1, 2, 3 and exactly SIZE fragments are
        // added.
        do {
            index++
            cacheFragment.add(AudienceListFragment())
        } while (index < SIZE)
    }

    /**
     * This initializer runs after the init block, but initFragment never reads roomId, and getItem
     * only runs later.
     */
    private val roomId: String = roomId
}
