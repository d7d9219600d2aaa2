/*
 * Checks what the launcher screen does with and without a saved token: without one it opens login
 * and puts no fragment in fl_content; with a token StubServer knows, it stays on the home screen
 * with tabs 直播 and 锦囊 and a fragment in fl_content.
 */
package com.wellazo.livemanager

import com.google.android.material.tabs.TabLayout
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun newInstallOpensLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fl_content))
    }

    @Test
    fun savedTokenShowsHomeWithTwoTabs() {
        StubServer.start()
        StubServer.tokens["a1-token"] = "anchor"
        // The token is registered on the server as anchor and saved in prefs before the activity
        // starts.
        spUtil.putString("SP_KEY_USER_TOKEN", "a1-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No activity was started, so login was not opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("直播", "锦囊"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.fl_content))
    }
}
