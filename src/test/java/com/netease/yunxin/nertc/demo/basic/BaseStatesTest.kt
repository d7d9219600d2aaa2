/*
 * Covers three app-wide behaviours: an expired saved token sends a tab's request back to login, a
 * socket timeout becomes the network-error state, and double back exits from login. The exit test
 * swaps in a SecurityManager so the exit call can be caught and its status read.
 */
package com.netease.yunxin.nertc.demo.basic

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.R
import com.netease.yunxin.nertc.demo.login.LoginActivity
import com.netease.yunxin.nertc.demo.network.NetExceptionHandle
import com.netease.yunxin.nertc.demo.state.StateType
import com.wellazo.common.base.state.State
import com.wellazo.livemanager.Constants
import com.wellazo.livemanager.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.SocketTimeoutException
import java.security.Permission
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class BaseStatesTest {

    /** A2: a token the server no longer knows answers 401, and the page opens login. */
    @Test
    fun tokenFailOpensLogin() {
        StubServer.start()
        // Stored before the home screen is built, so the requests it sends carry this token.
        spUtil.putString("SP_KEY_USER_TOKEN", "expired")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opening the file tab is what sends an authenticated request, and its 401 answer should
        // start the login screen.
        home.findViewById<TabLayout>(com.wellazo.livemanager.R.id.tab_layout).getTabAt(Constants.FILE)!!.select()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The redirect comes asynchronously, so the test waits until a started activity is queued
        // before consuming it.
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }

    /** A2: a request that times out (OkHttp's socket timeout) posts the network error state. */
    @Test
    fun timeoutPostsNetworkError() {
        val state = MutableLiveData<State>()
        NetExceptionHandle.handleException(SocketTimeoutException("timeout"), state)
        // Runs whatever the handler queued on the main looper, so the value is read after it is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StateType.NETWORK_ERROR, state.value?.code)
    }

    /** A3: the first back only tells how to leave; a second within 2 s finishes all and exits. */
    @Test
    fun backTwiceExits() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.onBackPressed()
        assertEquals(login.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        var exitStatus: Int? = null
        // The empty checkPermission lets finally reset the manager to null. checkExit records the
        // status and throws, so the JVM does not stop the test run.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            login.onBackPressed()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // Status 0 shows the second back reached the exit call instead of showing the toast again.
        assertEquals(0, exitStatus)
        assertTrue(login.isFinishing)
    }
}
