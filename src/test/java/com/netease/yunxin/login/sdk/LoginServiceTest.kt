/*
 * Drives LoginService and its login screens against the stub server. init starts the server and
 * configures the service with a login type, and that type decides whether LoginActivity offers
 * phone or email login. Codes issued by the server are read from LoginSdkRoutes.codes and typed
 * into the forms, as a user would. loginByEmail goes straight to the service and waits until
 * either callback has run.
 */
package com.netease.yunxin.login.sdk

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.netease.nimlib.sdk.auth.AuthServiceImpl
import com.netease.yunxin.login.sdk.model.AuthorConfig
import com.netease.yunxin.login.sdk.model.EventType
import com.netease.yunxin.login.sdk.model.LoginCallback
import com.netease.yunxin.login.sdk.model.LoginEvent
import com.netease.yunxin.login.sdk.model.LoginObserver
import com.netease.yunxin.login.sdk.model.LoginType
import com.netease.yunxin.login.sdk.model.UserInfo
import com.netease.yunxin.login.sdk.utils.LoginShareData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubserver.LoginSdkRoutes
import stubserver.StubServer
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginServiceTest {
    private val service = LoginService.get()

    private fun init(type: LoginType) {
        StubServer.start()
        // loginType is set on the config before initAuthor reads it.
        service.initAuthor(RuntimeEnvironment.getApplication(), AuthorConfig("YOUR_APP_KEY", 1, 2).apply { loginType = type })
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * result stays null until one callback runs, and it is true only after onSuccess.
     */
    private fun loginByEmail(email: String, password: String): Boolean {
        var result: Boolean? = null
        service.loginByEmail(email, password, object : LoginCallback<UserInfo?> {
            override fun onSuccess(data: UserInfo?) { result = true }
            override fun onError(errorCode: Int, errorMsg: String) { result = false }
        })
        waitFor { result != null }
        return result!!
    }

    @Test
    fun entranceOpensLoginOfConfiguredType() {
        init(LoginType.EMAIL)
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        entrance.findViewById<View>(R.id.login_home_btn_register_login).performClick()
        val intent = shadowOf(entrance).nextStartedActivity
        // The entrance starts login through an implicit intent with this action. LoginActivity is
        // then built from that intent.
        assertEquals("https://netease.yunxin.login", intent.action)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        assertEquals("邮箱登录", login.findViewById<TextView>(R.id.login_title_tv).text.toString())
        // With the EMAIL type, the title and the fragment in left_fragment are both for email
        // login.
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.left_fragment) is EmailLoginFragment)
    }

    @Test
    fun firstPhoneLoginAsksToConfirmThenLogsIn() {
        init(LoginType.PHONE)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = login.window.decorView
        root.type(R.id.phone_login_edit_phone_et, "13912345678")
        root.findViewById<View>(R.id.phone_login_get_sms_code).performClick()
        // The timer appears once the code request has succeeded. Only then does
        // LoginSdkRoutes.codes hold the number's code.
        waitFor { root.findViewById<View>(R.id.phone_login_timer_tv).visibility == View.VISIBLE }
        root.type(R.id.phone_login_edit_sms_code_et, LoginSdkRoutes.codes["13912345678"]!!)
        root.findViewById<View>(R.id.phone_login_btn_register_login).performClick()
        // Tapping login on a first phone login only opens a confirmation, so the user is not
        // logged in yet.
        assertFalse(service.isLogin())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { service.isLogin() }
        assertEquals("13912345678", service.getUserInfo()!!.user)
        // After logging in, LoginActivity finishes itself.
        assertTrue(login.isFinishing)
    }

    @Test
    fun emailLoginWithRememberKeepsAccount() {
        init(LoginType.EMAIL)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = login.window.decorView
        root.type(R.id.email_login_email_et, "anchor@example.com")
        root.type(R.id.email_login_edit_sms_code_et, "password1")
        root.findViewById<CheckBox>(R.id.email_login_remember_checkbox).isChecked = true
        root.findViewById<View>(R.id.email_login_btn).performClick()
        waitFor { service.isLogin() }
        assertEquals("anchor@example.com", service.getLoginEmail())
        // The service still returns the remembered password from memory.
        assertEquals("password1", service.getLoginPassword())
        // The password is kept out of the stored preferences and, in a release build, out of the log.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("netease_yunxin_login_info", 0).contains("email_password"))
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("password1") })
    }

    @Test
    fun registerByEmailThenLogin() {
        init(LoginType.EMAIL)
        val activity = Robolectric.buildActivity(EmailRegisterActivity::class.java).setup().get()
        val root = activity.window.decorView
        root.type(R.id.email_register_email_et, "new@example.com")
        root.findViewById<View>(R.id.email_register_get_email_code).performClick()
        waitFor { root.findViewById<View>(R.id.email_register_timer_tv).visibility == View.VISIBLE }
        root.type(R.id.email_register_edit_sms_code, LoginSdkRoutes.codes["new@example.com"]!!)
        root.type(R.id.email_register_email_code_et, "newpassword")
        root.type(R.id.email_register_email_pw_ensure_et, "newpassword")
        // Registration proceeds only with the privacy box checked.
        root.findViewById<CheckBox>(R.id.register_checkBox_private).isChecked = true
        root.findViewById<View>(R.id.email_register_btn).performClick()
        waitFor { service.isLogin() }
        // The new account also logs in with its password through the service.
        assertTrue(loginByEmail("new@example.com", "newpassword"))
    }

    @Test
    fun resetPasswordThenLoginWithNewOne() {
        init(LoginType.EMAIL)
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.email_forget_email_et).setText("forgot@example.com")
        activity.findViewById<View>(R.id.email_forget_get_email_code).performClick()
        // This form is waited on through the server's code store rather than its timer view.
        waitFor { LoginSdkRoutes.codes["forgot@example.com"] != null }
        activity.findViewById<EditText>(R.id.email_forget_edit_email_code).setText(LoginSdkRoutes.codes["forgot@example.com"])
        activity.findViewById<EditText>(R.id.email_forget_password_set_et).setText("changed123")
        activity.findViewById<EditText>(R.id.email_forget_email_pw_ensure_et).setText("changed123")
        activity.findViewById<View>(R.id.email_forget_ensure_btn).performClick()
        waitFor { activity.isFinishing }
        // After a reset, the screen finishes and starts the login page by this action.
        assertEquals("https://netease.yunxin.login.page", shadowOf(activity).nextStartedActivity.action)
        assertFalse(loginByEmail("forgot@example.com", "password1"))
        // The old password fails and the new one succeeds.
        assertTrue(loginByEmail("forgot@example.com", "changed123"))
    }

    @Test
    fun logoutAfterAutoLoginWithoutIMStillSignsOutOfIM() {
        init(LoginType.EMAIL)
        assertTrue(loginByEmail("anchor@example.com", "password1"))
        // Auto-login runs with IM and then without it, and each run waits for either callback.
        for (withIM in listOf(true, false)) {
            var done = false
            service.autoLogin(withIM, object : LoginCallback<UserInfo> {
                override fun onSuccess(data: UserInfo?) { done = true }
                override fun onError(errorCode: Int, errorMsg: String) { done = true }
            })
            waitFor { done }
        }
        service.logout(object : LoginCallback<Void> {
            override fun onSuccess(data: Void?) {}
            override fun onError(errorCode: Int, errorMsg: String) {}
        })
        // logout is not waited on, so the IM account is cleared by the time it returns, even
        // though the last auto-login skipped IM.
        assertNull(AuthServiceImpl.account())
        LoginShareData.get().reset()
    }

    @Test
    fun logoutNotifiesObserver() {
        init(LoginType.EMAIL)
        val events = mutableListOf<Int>()
        val observer = object : LoginObserver<LoginEvent> {
            // Events are recorded as the observer receives them.
            override fun onEvent(t: LoginEvent) { events += t.eventType }
        }
        service.registerLoginObserver(observer)
        assertTrue(loginByEmail("anchor@example.com", "password1"))
        service.logout(object : LoginCallback<Void> {
            override fun onSuccess(data: Void?) {}
            override fun onError(errorCode: Int, errorMsg: String) {}
        })
        // The observer is unregistered before the assertions, so it is not left attached to the
        // service.
        service.unregisterLoginObserver(observer)
        // Login and logout each notify once, in that order. The logout event has arrived by the
        // time logout returns.
        assertEquals(listOf(EventType.TYPE_LOGIN, EventType.TYPE_LOGOUT), events)
        assertFalse(service.isLogin())
    }
}
