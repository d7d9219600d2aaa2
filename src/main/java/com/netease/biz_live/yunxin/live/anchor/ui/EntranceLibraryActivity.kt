/*
 * Lets the anchor pick live rooms and videos from two tabs and save the picks as one ordered list
 * through the view model. Each tab shows a fragment built from the intent's live id and the
 * current search text. Switching tabs, typing in the search box or tapping the clear icon swaps in
 * a fresh fragment. updateChoseItem and updateChoseItemSilk toggle entries in the two selection
 * lists and keep the save button's enabled state in step with them. Saving sends buildUpdateItem's
 * list to addLantern, and a non-null addResult closes the screen.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.content.pm.ActivityInfo
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import com.google.android.material.tabs.TabLayout
import com.netease.biz_live.R
import com.netease.biz_live.databinding.ActivityEntranceLibraryBinding
import com.netease.biz_live.yunxin.live.anchor.entrance.EntranceFileFragment
import com.netease.biz_live.yunxin.live.anchor.entrance.EntranceLibraryViewModel
import com.netease.biz_live.yunxin.live.anchor.entrance.EntranceLiveFragment
import com.netease.biz_live.yunxin.live.utils.LiveManager
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleActivity
import com.netease.yunxin.nertc.demo.bean.EntranceLiveBean
import com.netease.yunxin.nertc.demo.bean.EntranceSilkBean
import com.netease.yunxin.nertc.demo.bean.LiveLanternItem

import java.lang.reflect.Method

class EntranceLibraryActivity : BaseLifeCycleActivity<EntranceLibraryViewModel, ActivityEntranceLibraryBinding>() {

    private var liveFragment : EntranceLiveFragment? = null
    private var liveId: String? = null
    private var silkFragment : EntranceFileFragment? = null
    /**
     * Chosen live rooms in the order they were added; buildUpdateItem gives them the first
     * positions.
     */
    val choseItem = mutableListOf<EntranceLiveBean>()
    val choseSilkItem = mutableListOf<EntranceSilkBean>()
    /**
     * 0 for the live tab and 1 for the video tab. onTabSelected sets it, and the search and clear
     * handlers read it to decide which fragment to rebuild.
     */
    private var currentIndex = 0
    /**
     * Last query typed. Every fragment built afterwards receives it, so switching tabs keeps the
     * filter; the clear icon resets it to empty.
     */
    private var searchText = ""

    override fun getLayoutId(): Int = R.layout.activity_entrance_library

    override fun initView() {
        //init room orientation
        if(spUtil.getInt("SP_user_oritation", 0) == 0)
        {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        else if(spUtil.getInt("SP_user_oritation", 0) == 1)
        {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        super.initView()
        // Null when the intent lacks the extra. The fragments receive it as is, but
        // buildUpdateItem needs it to be non-null.
        liveId = intent?.getStringExtra("LiveId")
        showSuccess()

        val tabLayout = mDataBinding.tabLayout
        // onTabSelected matches on these exact titles, so a title changed here but not there
        // leaves that tab doing nothing.
        tabLayout.addTab(tabLayout.newTab().setText("直播间"))
        tabLayout.addTab(tabLayout.newTab().setText("视频导办"))

        // The first tab is selected on start, so its fragment is shown right away with an empty
        // search.
        addFragment(R.id.fl_container, EntranceLiveFragment.newInstance(liveId, ""), supportFragmentManager)

        // Styles the SearchView's inner text field, found through the library's search_src_text
        // id: 14sp text with the library's text and hint colours.
        val editText = findViewById<SearchView>(R.id.sv_search)
            .findViewById<TextView>(com.wellazo.filelibrary.R.id.search_src_text)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
        editText.setTextColor(resources.getColor(com.wellazo.filelibrary.R.color.color_333))
        editText.setHintTextColor(resources.getColor(com.wellazo.filelibrary.R.color.color_b5bbc4))

        liveFragment = EntranceLiveFragment.newInstance(liveId, searchText)
        silkFragment = EntranceFileFragment.newInstance(liveId, searchText)
    }

    override fun initDataObserver() {
        // Any non-null result from addLantern closes the screen; a null value leaves it open.
        mViewModel.addResult.observe(this) {
            if (it != null) {
                onBackPressed()
            }
        }
    }

    /**
     * Merges both selections into one sequence: live rooms first with type 0, then videos with
     * type 1, with positions running on without a gap. For 2 rooms and 3 videos the positions are
     * 0 and 1 (type 0), then 2, 3 and 4 (type 1). Each item carries liveId, and the !! throws if
     * liveId is null.
     */
    private fun buildUpdateItem() : List<LiveLanternItem> {
        val mutableList = mutableListOf<LiveLanternItem>()

        var index = 0
        for (live in choseItem) {
            mutableList.add(LiveLanternItem(
                live.id, liveId!!, index++, 0
            ))
        }
        var silkIndex = 0
        for (silk in choseSilkItem) {
            mutableList.add(LiveLanternItem(
                silk.id, liveId!!, choseItem.size + silkIndex++, 1
            ))
        }
        return mutableList
    }

    override fun initData() {

        findViewById<Button>(R.id.btn_save_entrance).apply {
            setOnClickListener {
                // Sends both selections in one call. The update methods switch this button on and
                // off by the combined count.
                mViewModel.addLantern(buildUpdateItem())
            }
        }

        findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener {
                onBackPressed()
            }
        }

        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection builds a new fragment instead of reusing one, and passes it the
                // current searchText.
                when (tab?.text) {
                    "直播间" -> {
                        currentIndex = 0
                        replace(R.id.fl_container,
                            EntranceLiveFragment.newInstance(liveId,searchText),
                            supportFragmentManager)

                    }
                    "视频导办" -> {
                        currentIndex = 1
                        replace(R.id.fl_container,
                            EntranceFileFragment.newInstance(liveId, searchText),
                            supportFragmentManager)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        findViewById<SearchView>(R.id.sv_search).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false lets SearchView run its default submit action; filtering
                    // already happens as the text changes.
                    return false
                }

                // Each change shows the clear icon, stores the text, hides the keyboard and
                // rebuilds the current tab's fragment with the new filter. Returning true marks
                // the change as handled.
                override fun onQueryTextChange(newText: String): Boolean {
                    this@EntranceLibraryActivity.findViewById<ImageView>(R.id.iv_clear_search).visibility = View.VISIBLE
                    searchText = newText
                    when (currentIndex) {
                        0 -> {
                            clearSv()
                            replace(R.id.fl_container,
                                EntranceLiveFragment.newInstance(liveId, searchText),
                                supportFragmentManager)
                        }
                        1 -> {
                            clearSv()
                            replace(R.id.fl_container,
                                EntranceFileFragment.newInstance(liveId, searchText),
                                supportFragmentManager)
                        }
                    }
                    return true
                }
            })
        }

        findViewById<ImageView>(R.id.iv_clear_search).apply {
            setOnClickListener {
                // Hides the icon, sets the filter to empty and rebuilds the current tab's fragment
                // without a filter.
                findViewById<ImageView>(R.id.iv_clear_search).visibility = View.GONE
                searchText = ""
                when (currentIndex) {
                    0 -> {
                        clearSv()
                        replace(R.id.fl_container,
                            EntranceLiveFragment.newInstance(liveId, searchText),
                            supportFragmentManager)
                    }
                    1 -> {
                        clearSv()
                        replace(R.id.fl_container,
                            EntranceFileFragment.newInstance(liveId, searchText),
                            supportFragmentManager)
                    }
                }
            }
        }
    }

    private fun clearSv() {
        hideSoftInput(findViewById<SearchView>(R.id.sv_search))
    }

    private fun clearText() {
        val svSearch = findViewById<SearchView>(R.id.sv_search)
        var closeClick: Method? = svSearch?.javaClass?.getDeclaredMethod("onCloseClicked")
        closeClick?.isAccessible = true
        closeClick?.invoke(findViewById<SearchView>(R.id.sv_search))
    }

    /**
     * Hides the keyboard for the window the given view belongs to; a null view does nothing.
     */
    fun hideSoftInput(inputView: View?) {
        if (inputView == null) {
            return
        }
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
    }

    /**
     * Toggles a live room by equality. It returns true when the room was absent and adds it,
     * unless the item is null. It returns false when the room was present and removes it. Either
     * way, the save button stays enabled only while both lists together hold at least one item.
     */
    fun updateChoseItem(item: EntranceLiveBean?) : Boolean{

        return if (!choseItem.contains(item)) {
            item?.let {
                choseItem.add(it)
                findViewById<Button>(R.id.btn_save_entrance).isEnabled =
                    choseItem.size + choseSilkItem.size > 0
            }
            true
        } else {
            choseItem.remove(item)
            findViewById<Button>(R.id.btn_save_entrance).isEnabled =
                choseItem.size + choseSilkItem.size > 0
            false
        }
    }

    /**
     * Same toggle for videos, but matched by id. A different object with the same id counts as
     * already chosen and removes the stored entry. A null item takes the add branch when no stored
     * id equals null; it adds nothing but still returns true.
     */
    fun updateChoseItemSilk(item: EntranceSilkBean?) : Boolean {
        return if (choseSilkItem.find {
                it.id == item?.id
            } != null) {
            choseSilkItem.remove(choseSilkItem.find {
                it.id == item?.id
            })
            findViewById<Button>(R.id.btn_save_entrance).isEnabled = choseItem.size + choseSilkItem.size > 0
            false
        } else {
            item?.let {
                choseSilkItem.add(it)
                findViewById<Button>(R.id.btn_save_entrance).isEnabled = choseItem.size + choseSilkItem.size > 0
            }
            true
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with continueLive in onResume, which also runs on first start. Not when finishing:
        // the room has already resumed by then, and the live goes on there.
        if (!isFinishing) {
            LiveManager.pauseLive(this)
        }
    }

    override fun onResume() {
        super.onResume()
        LiveManager.continueLive(this)
    }

    /**
     * The same total that drives the save button's enabled state.
     */
    fun getTotalChoseNum(): Int {
        return choseItem.size + choseSilkItem.size
    }

    /**
     * Finishes directly and skips the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
