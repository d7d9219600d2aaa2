/*
 * Keeps the two tab pages in fl_content. Each page is created once and afterwards only hidden and
 * shown, never replaced. Pages are found again through a fragment tag equal to their tab number,
 * and currentTab records which page is visible.
 */
package com.wellazo.livemanager

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseActivity
import com.netease.yunxin.nertc.demo.login.LoginActivity
import com.wellazo.filelibrary.FileLibraryFragment

/**
 * 主页：直播（Constants.LIVE）和锦囊（Constants.FILE）两个 tab。
 * 没有 token 时先打开登录页，登录成功后 LoginActivity finish 回到这里。
 */
class MainActivity : BaseActivity() {

    /**
     * -1 means that no page has been added yet; onResume checks for it so the first page is added
     * only once.
     */
    private var currentTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Log.d("xn", "mainactivity：oncreate")
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addTab(tabLayout.newTab().setText("直播"), Constants.LIVE)
        tabLayout.addTab(tabLayout.newTab().setText("锦囊"), Constants.FILE)
        // Attached after the tabs are added, so the automatic selection of the first tab does not
        // call showTab; the first page comes from onResume.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (!hasToken()) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * The tab pages send the token with their requests, so they are added once it is saved.
     */
    override fun onResume() {
        super.onResume()
        if (currentTab == -1 && hasToken()) {
            showTab(Constants.LIVE)
        }
    }

    private fun hasToken() = !spUtil.getString("SP_KEY_USER_TOKEN", "").isNullOrEmpty()

    private fun showTab(tab: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides the visible page. On the first call the tag is "-1", which matches no fragment, so
        // nothing is hidden.
        supportFragmentManager.findFragmentByTag(currentTab.toString())?.let { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tab.toString())
        if (fragment == null) {
            transaction.add(R.id.fl_content, newPage(tab), tab.toString())
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change at once, so findFragmentByTag already sees the added page
        // on the next call.
        transaction.commitNow()
        currentTab = tab
    }

    private fun newPage(tab: Int): Fragment = when (tab) {
        Constants.LIVE -> LiveFragment.getInstance()
        else -> FileLibraryFragment.getInstance()
    }
}
