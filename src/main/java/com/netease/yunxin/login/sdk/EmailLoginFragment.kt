/*
 * Shows the email and password login screen. When the view is created, the fields are filled from
 * the account cached in LoginService. On each start, the email kept in LoginShareData is restored;
 * onPause writes it, so typed text survives leaving the screen. Login checks both fields with
 * HelperUtils and then calls LoginService.loginByEmail. On success the remember checkbox decides
 * whether the account is saved or cleared, and an error clears it as well. The other controls
 * clear the inputs, toggle password visibility and start the forgot-password or register screen by
 * intent action.
 */
package com.netease.yunxin.login.sdk

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.netease.yunxin.login.sdk.model.LoginCallback
import com.netease.yunxin.login.sdk.model.UserInfo
import com.netease.yunxin.login.sdk.utils.HelperUtils
import com.netease.yunxin.login.sdk.utils.LoginShareData
import com.netease.yunxin.login.sdk.utils.WidgetUtils

/**
 * 邮箱登录页面
 *
 */
class EmailLoginFragment : BaseFragment() {

    private var emailEt: EditText? = null
    private var pwdEt: EditText? = null
    internal var rememberPwCb: CheckBox? = null
    /**
     * Whether the password is currently shown; each tap on the see-password group flips it.
     */
    private var showPassword = false
    /**
     * Mirrors the email field through the text watcher and is copied to LoginShareData in onPause;
     * it can become null when the watcher gets a null Editable.
     */
    private var emailText: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_email_login, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // This runs before onStart, so a non-empty email from LoginShareData in loadData replaces
        // the cached one filled here.
        loadEmailData()
    }

    override fun onPause() {
        super.onPause()
        // Saves the current text even when it is empty or null; loadData skips restoring in that
        // case.
        LoginShareData.get().emailEditContent = emailText
    }

    override fun onStart() {
        super.onStart()
        loadData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    private fun initView(view: View) {
        emailEt = view.findViewById(R.id.email_login_email_et)
        val seePwGroup = view.findViewById<LinearLayout>(R.id.email_login_see_pw_group)
        val visibleIv = view.findViewById<ImageView>(R.id.email_login_visible_iv)
        pwdEt = view.findViewById(R.id.email_login_edit_sms_code_et)
        rememberPwCb = view.findViewById(R.id.email_login_remember_checkbox)

        // 清除邮箱和密码输入框
        val clearIv = view.findViewById<ImageView>(R.id.email_login_clear_number_iv);

        // Clears both fields; emptying the email also hides this button through the text watcher.
        clearIv.setOnClickListener { v: View? ->
            emailEt?.setText(null)
            pwdEt?.setText(null)
        }

        // 根据是否为空显示清除按钮
        emailEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Kept for onPause and for the comparison in loadData.
                emailText = s?.toString();
                if (s != null && s.length > 0) {
                    if (clearIv.visibility == View.GONE) {
                        clearIv.visibility = View.VISIBLE
                    }
                } else {
                    if (clearIv.visibility == View.VISIBLE) {
                        clearIv.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        val loginBtn = view.findViewById<Button>(R.id.email_login_btn);
        loginBtn!!.setOnClickListener { v: View? ->
            val email: String = emailEt?.text.toString()
            val password: String = pwdEt?.text.toString()
            // Both checks must pass before any login call; otherwise one shared error toast is
            // shown.
            if (HelperUtils.verifyEmail(email) && HelperUtils.verifyPassword(password)) {
                LoginService.get().loginByEmail(email, password, object : LoginCallback<UserInfo?> {
                    override fun onSuccess(data: UserInfo?) {
                        // The account is kept only when the box is checked; an unchecked box
                        // removes any account remembered before.
                        if (rememberPwCb?.isChecked == true) {
                            saveAccountAndPassword(email, password);
                        } else {
                            clearAccountAndPassword()
                        }
                        onLoginSuccess(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                        // A failed login also drops the remembered account, so loadEmailData will
                        // not refill the fields next time.
                        clearAccountAndPassword()
                    }
                })
            } else {
                Toast.makeText(context, R.string.email_pw_error_tips, Toast.LENGTH_SHORT).show()
            }
        }

        val forgetPassword = view.findViewById<TextView>(R.id.email_login_forget_pw)
        forgetPassword.setOnClickListener { v ->
            var intent = Intent("https://netease.yunxin.login.email.forget")
            startActivity(intent)
        }
        val emailLoginRegisterLayout = view.findViewById<FrameLayout>(R.id.email_login_register_layout)
        emailLoginRegisterLayout.setOnClickListener { v ->
            val intent = Intent("https://netease.yunxin.login.email.register")
            startActivity(intent)
            // Unlike the forgot-password path, this one also calls finish after starting the
            // register screen.
            finish()
        }

        seePwGroup.setOnClickListener { v: View? ->
            showPassword = !showPassword
            // Passes the new state together with the password field and the icon that should
            // reflect it.
            WidgetUtils.pwShowSwitch(showPassword, pwdEt, visibleIv)
        }
    }

    private fun loadData() {
        val emailContent = LoginShareData.get().emailEditContent
        if (!TextUtils.isEmpty(emailContent)) {
            if (!TextUtils.equals(emailContent, emailText)) {
                pwdEt?.setText(null)
            }
            emailText = emailContent
            emailEt?.setText(emailContent)
        }
    }

    internal fun saveAccountAndPassword(account: String, pwd: String) {
        LoginService.get().saveAccountAndPWD(account, pwd)
    }

    internal fun clearAccountAndPassword() {
        // LoginService is asked to clear only when it reports a cached email.
        if (!TextUtils.isEmpty(LoginService.get().getLoginEmail())) {
            LoginService.get().clearAccountAndPassword()
        }
    }

    /**
     * load cache email account and password
     */
    private fun loadEmailData() {
        val email = LoginService.get().getLoginEmail()
        if (!TextUtils.isEmpty(email)) {
            emailText = email
            emailEt?.setText(email)
            val password = LoginService.get().getLoginPassword()
            // The password field is filled only when a password comes back; otherwise the email is
            // shown alone.
            if (!TextUtils.isEmpty(password)) {
                pwdEt?.setText(password)
            }
            // Any cached email ticks the remember box, even when no password was returned.
            rememberPwCb?.setChecked(true)
        }
    }
}
