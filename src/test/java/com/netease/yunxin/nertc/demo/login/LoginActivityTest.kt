/*
 * Drives the login screen against the stub server: password login, sending an SMS code and its
 * cooldown, resetting a password by code, the policy link, the progress dialog, and reporting a
 * wrong password once. setUp starts the stub server and a fresh login activity for each test. A
 * success is judged by the saved token, the account the stub maps it to, and the account the IM
 * service reports.
 */
package com.netease.yunxin.nertc.demo.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netease.nimlib.sdk.auth.AuthServiceImpl
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.CommonBrowseActivity
import com.netease.yunxin.nertc.demo.basic.R
import com.netease.yunxin.nertc.demo.state.StateType
import com.wellazo.common.base.state.State
import com.wellazo.livemanager.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.AuthRoutes
import stubserver.StubServer
import java.time.Duration
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Rebuilt before every test. A test may replace it with a login activity built from a specific
     * intent.
     */
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        StubServer.start()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Generic lookup on the current activity, where the caller's type argument decides the cast.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun type(id: Int, text: String) = v<TextView>(id).setText(text)

    /**
     * Proves a real login. The saved token must be one the stub issued for this account, and the
     * IM service must be signed in as that account with the _im suffix.
     */
    private fun assertLoggedIn(account: String) {
        val token = spUtil.getString("SP_KEY_USER_TOKEN", "")
        assertEquals(account, StubServer.tokens[token])
        assertEquals(account + "_im", AuthServiceImpl.account())
    }

    /** B1 */
    @Test
    fun passwordLoginSavesTheTokenAndEndsOnHome() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The login screen is built from the intent the home screen started, not the bare one from
        // setUp.
        activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        type(R.id.et_username, "anchor")
        type(R.id.et_pwd, "Anchor@123")
        // Ticks the policy agreement, as every login here does before pressing login.
        v<View>(R.id.ll_policy).performClick()
        v<View>(R.id.btn_login).performClick()
        waitFor { activity.isFinishing }
        assertLoggedIn("anchor")
        // Pausing and resuming home lets it react to the login. The content fragment is then
        // expected in place.
        home.pause().resume()
        assertNotNull(home.get().supportFragmentManager.findFragmentById(com.wellazo.livemanager.R.id.fl_content))
    }

    /** B2 */
    @Test
    fun smsCodeOnlyForAValidPhoneThenCooldown() {
        // Five digits: the send must be refused with a toast, and the stub records no code.
        type(R.id.et_phone, "12345")
        v<View>(R.id.tv_send_code).performClick()
        assertEquals("手机号不合法，请重新输入", ShadowToast.getTextOfLatestToast())
        assertNull(AuthRoutes.codes["12345"])

        type(R.id.et_phone, "13800138000")
        v<View>(R.id.tv_send_code).performClick()
        // The button turns disabled when the cooldown starts, which also shows the request went
        // through.
        waitFor { !v<View>(R.id.tv_send_code).isEnabled }
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        assertTrue(AuthRoutes.codes["13800138000"]!!.isNotEmpty())
        // Moves the main looper clock 60 seconds so the countdown ends without real waiting. The
        // button then offers a resend, and no new toast appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", v<TextView>(R.id.tv_send_code).text.toString())
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
    }

    /** B3 */
    @Test
    fun resetPasswordWithTheCodeLogsIn() {
        // A password login came first and got its answer, but not into IM (its IM token is empty).
        val user = AuthRoutes.accounts["anchor"]!!.getAsJsonObject("user")
        // Kept so finally can put it back, because the other tests use this same account record.
        val imToken = user.get("imToken")
        user.addProperty("imToken", "")
        try {
            type(R.id.et_username, "anchor")
            type(R.id.et_pwd, "Anchor@123")
            v<View>(R.id.ll_policy).performClick()
            v<View>(R.id.btn_login).performClick()
            // With an empty IM token this login fails, and the test waits for that through its
            // toast.
            waitFor { ShadowToast.getTextOfLatestToast() == "登陆失败" }
        } finally {
            user.add("imToken", imToken)
        }
        // Back on the reset panel returns to the login panel, without the prompt to exit the app.
        v<View>(R.id.tv_forget).performClick()
        // Back on the reset panel must only swap panels. This is checked by the exit prompt not
        // being the latest toast and by the visibilities below.
        activity.onBackPressed()
        assertNotEquals(activity.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, v<View>(R.id.cl_login).visibility)
        assertEquals(View.GONE, v<View>(R.id.cl_forget).visibility)
        v<View>(R.id.tv_forget).performClick()
        type(R.id.et_phone, "13900139000")
        v<View>(R.id.tv_send_code).performClick()
        // The code is created on the stub side, and the test reads it from the stub's map.
        waitFor { AuthRoutes.codes["13900139000"] != null }
        type(R.id.et_code, AuthRoutes.codes["13900139000"]!!)
        type(R.id.et_new_pwd, "Assist@456")
        type(R.id.et_conform_pwd, "Assist@456")
        v<View>(R.id.btn_login_forget).performClick()
        waitFor { activity.isFinishing }
        // This phone belongs to the assistant account, and the stub must now hold the new
        // password.
        assertLoggedIn("assistant")
        assertEquals("Assist@456", AuthRoutes.accounts["assistant"]!!.get("password").asString)
    }

    /** B4 */
    @Test
    fun policyLinkOpensTheBrowser() {
        val policy = v<TextView>(R.id.tv_policy)
        (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)[1].onClick(policy)
        val intent = shadowOf(activity).nextStartedActivity
        // Replays the started intent into a real browser activity to check its title and the URL
        // its WebView loaded.
        val browser = Robolectric.buildActivity(CommonBrowseActivity::class.java, intent).setup().get()
        assertEquals("隐私保护政策", browser.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://policy.example/privacyPolicy", shadowOf(browser.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** B5: 登录中 shows the progress dialog while a login is under way, here the SMS code's countdown */
    @Test
    fun loginIngShowsTheProgressDialog() {
        type(R.id.et_phone, "13800138000")
        v<View>(R.id.tv_send_code).performClick()
        waitFor { !v<View>(R.id.tv_send_code).isEnabled }
        // Sets the state straight on the view model held by the activity's own store, the same
        // instance the activity observes.
        ViewModelProvider(activity).get(LoginViewModel::class.java).loadState.value = State(StateType.LOGIN_ING, "登录中")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("login_tip_dialog") as DialogFragment
        assertTrue(dialog.isVisible)
        assertFalse(dialog.isCancelable)
        assertEquals("登录中", dialog.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /** B5: a wrong password is reported once; the login timeout does not fail again later */
    @Test
    fun wrongPasswordFailsOnlyOnce() {
        type(R.id.et_username, "anchor")
        type(R.id.et_pwd, "wrong")
        v<View>(R.id.ll_policy).performClick()
        v<View>(R.id.btn_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // Runs 30 seconds of main looper time so any pending login timeout fires. The latest toast
        // must still be the wrong-password one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
    }
}
