/*
 * Lets a user reset a password by email: the screen collects an address, a verification code and a
 * password typed twice, asks LoginService to send the code and, once the reset succeeds, opens the
 * login page and closes itself. onCreate inflates the layout, wires the listeners in initView and
 * only then calls loadData, so an address kept in LoginShareData is written into a field that
 * already exists. emailAccount follows the email field and is saved back to LoginShareData in
 * onPause. A main-thread Handler runs the resend countdown through the shared timer field.
 */
package com.netease.yunxin.login.sdk

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.netease.yunxin.login.sdk.model.LoginCallback
import com.netease.yunxin.login.sdk.network.ResponseCallback
import com.netease.yunxin.login.sdk.utils.Constants
import com.netease.yunxin.login.sdk.utils.HelperUtils
import com.netease.yunxin.login.sdk.utils.LoginShareData
import com.netease.yunxin.login.sdk.utils.WidgetUtils

class ForgetPasswordActivity : AppCompatActivity() {

    /**
     * 要用的views
     */
    private var emailEt: EditText? = null


    /**
     * 密码是否可见 button
     */
    private var showPassword: Boolean = false


    /**
     * 确认密码是否可见 button
     */
    private var  showEnsurePassword: Boolean = false


    /**
     * 获取验证码 timer
     */
    var timer = 0


    /**
     * 页面上输入内容
     */
    private var emailAccount: String?  = null

    /***
     * 计时器 hander
     */
    lateinit var handler: Handler

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_email_forget_password)

        // initView must run first, since it assigns emailEt and handler, which loadData and the
        // countdown use.
        initView()
        loadData()
    }

    private fun initView() {
        emailEt = findViewById(R.id.email_forget_email_et)
        val editEmailCodeEt = findViewById<EditText>(R.id.email_forget_edit_email_code)
        val getEmailCodeTv =  findViewById<TextView>(R.id.email_forget_get_email_code)
        val setPwEt = findViewById<EditText>(R.id.email_forget_password_set_et)
        val pwSeeGroup = findViewById<LinearLayout>(R.id.email_forget_password_see_tv)
        val pwVisibleIv = findViewById<ImageView>(R.id.email_forget_password_visible)
        val ensurePwEt = findViewById<EditText>(R.id.email_forget_email_pw_ensure_et)
        val ensurePwGroup = findViewById<LinearLayout>(R.id.email_forget_see_ensure_pw_group)
        val ensurePwVisibleButton = findViewById<ImageView>(R.id.email_forget_pw_ensure_visible_iv)
        val tipsTv = findViewById<TextView>(R.id.email_login_verify_code_tips_tv)
        val timerTv = findViewById<TextView>(R.id.phone_login_timer_tv)
        val ensureLoginBtn  = findViewById<Button>(R.id.email_forget_ensure_btn)
        // Formatted with the remaining seconds on each countdown tick.
        val timerTextTemplate: String = resources.getString(R.string.verify_code_timer_text)

        handler = Handler(Looper.getMainLooper())

        emailEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do noting
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // do noting
            }
            override fun afterTextChanged(s: Editable?) {
                emailAccount = s?.toString()
            }
        })

        // One watcher shared by the code and both password fields hides the error tip as soon as
        // any of them changes, so a message from a failed confirm does not linger after the user
        // edits.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // do nothing
            }
            override fun afterTextChanged(s: Editable?) {
                tipsTv.visibility = View.GONE
            }
        }
        setPwEt.addTextChangedListener(watcher)
        ensurePwEt.addTextChangedListener(watcher)
        editEmailCodeEt.addTextChangedListener(watcher)

        // Reads the field directly instead of relying on emailAccount, then validates it before
        // any request.
        getEmailCodeTv.setOnClickListener{
            emailAccount = emailEt?.text.toString()
            if (!HelperUtils.verifyEmail(emailAccount)) {
                Toast.makeText(
                    this,
                    R.string.register_email_account_error,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                LoginService.get().sendLoginEmailCode(object : ResponseCallback<Boolean> {
                    override fun success(result: Boolean) {
                        // A true result only shows a toast; false means the code was sent and
                        // starts the countdown.
                        if (result) {
                            Toast.makeText(
                                baseContext,
                                R.string.register_email_has_no_register,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                baseContext,
                                R.string.register_email_verify_code_has_send,
                                Toast.LENGTH_SHORT
                            ).show()
                            timer = Constants.VERIFY_CODE_TIME
                            // Each run shows the count, lowers it and reschedules itself one
                            // second later; starting from 3 it shows 3, 2, 1, and the fourth run
                            // hides the timer and brings back the link.
                            handler.post(object : Runnable {
                                override fun run() {
                                    if (timer > 0) {
                                        timerTv.text =
                                            java.lang.String.format(timerTextTemplate, timer)
                                        timer--
                                        handler.postDelayed(this, 1000)
                                    } else {
                                        timerTv.visibility = View.GONE
                                        getEmailCodeTv.visibility = View.VISIBLE
                                    }
                                }
                            })
                            // The first tick is queued, not run inline, so these swaps take effect
                            // before the timer text is first set.
                            timerTv.visibility = View.VISIBLE
                            getEmailCodeTv.visibility = View.GONE
                        }
                    }

                    // The server message is shown and the get-code link stays visible, so the user
                    // can retry.
                    override fun error(code: Int, msg: String) {
                        Toast.makeText(
                            baseContext,
                            msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, emailAccount!!)
            }
        }

        pwSeeGroup.setOnClickListener{
            showPassword = !showPassword
            WidgetUtils.pwShowSwitch(showPassword, setPwEt, pwVisibleIv)
        }

        ensurePwGroup.setOnClickListener{
            showEnsurePassword = !showEnsurePassword
            WidgetUtils.pwShowSwitch(showEnsurePassword, ensurePwEt, ensurePwVisibleButton)
        }

        // Checks run in order, code first and then the two passwords; each failure shows its tip
        // and stops before any request.
        ensureLoginBtn.setOnClickListener{
            // 1. get Content
            val verifyCode  = editEmailCodeEt.text.toString()
            val pw = setPwEt.text.toString()
            val ensurePw = ensurePwEt.text.toString()
            // 2. verify
            if(!HelperUtils.verifyCode(verifyCode)) {
                tipsTv.visibility = View.VISIBLE
                tipsTv.setText(R.string.verify_code_error)
                return@setOnClickListener
            } else if (!HelperUtils.verifySetPassword(pw, ensurePw)){
                tipsTv.visibility = View.VISIBLE
                tipsTv.setText(R.string.email_pw_not_same_error_tips)
                return@setOnClickListener
            }

            // 3. call forget
            emailAccount?.let { email ->
                LoginService.get().resetPasswordByEmail(email, pw, ensurePw, verifyCode, object : LoginCallback<Boolean> {
                    // Only a non-null true leaves the screen; false or null keeps the user here
                    // with no message.
                    override fun onSuccess(success: Boolean?) {
                        if (success != null && success) {
                            // Finishing after starting the login page keeps this screen off the
                            // back stack.
                            startActivity(Intent("https://netease.yunxin.login.page"))
                            finish()
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        Toast.makeText(
                            baseContext,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
            }
        }

        val backIv=  findViewById<ImageView>(R.id.login_back_iv)
        // Back returns to the login page in the same way as a successful reset, instead of only
        // closing.
        backIv.setOnClickListener{
            startActivity(Intent("https://netease.yunxin.login.page"))
            finish()
        }
    }


    override fun onPause() {
        super.onPause()
        // Keeps the typed address in LoginShareData for whichever screen next reads
        // emailEditContent, including this one's loadData.
        LoginShareData.get().emailEditContent = emailAccount
    }


    /**
     * 加载已有数据
     * 比如页面直接切换 加载 email 之类的信息
     */
    private fun loadData() {
        val emailContent = LoginShareData.get().emailEditContent
        // A null or empty saved value leaves the field untouched.
        if (!TextUtils.isEmpty(emailContent)) {
            emailAccount = emailContent
            emailEt?.setText(emailContent)
        }
    }
}
