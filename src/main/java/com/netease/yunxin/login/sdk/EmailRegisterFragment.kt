/*
 * Drives an email sign-up screen: the user enters an email, requests a verification code, types
 * the code and a password twice, accepts the privacy terms and submits. A text watcher copies the
 * typed email into emailAccount. onPause saves it to LoginShareData and loadData restores it in
 * onStart, so it survives leaving and returning to the screen. Code requests and registration go
 * through LoginService callbacks. A main-thread Handler created in initView runs the resend
 * countdown, so initView must run before any click.
 */
package com.netease.yunxin.login.sdk

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
import com.netease.yunxin.login.sdk.network.ResponseCallback
import com.netease.yunxin.login.sdk.utils.Constants
import com.netease.yunxin.login.sdk.utils.HelperUtils
import com.netease.yunxin.login.sdk.utils.LoginShareData
import com.netease.yunxin.login.sdk.utils.WidgetUtils

class EmailRegisterFragment : BaseFragment() {

    /**
     * Copy of the email field's text, kept by the watcher in initView and read by the send-code
     * handler, the register handler and onPause. It is null until the field first changes;
     * restoring text in loadData also fires the watcher, so the saved value refills it.
     */
    private var emailAccount: String? = null
    /**
     * Visibility state of the password field; each click flips it and WidgetUtils applies it to
     * the field and its icon.
     */
    private var showPassword = false
    /**
     * Same toggle state for the confirm-password field.
     */
    private var showEnsurePassword = false
    /**
     * Created in initView on the main looper; the countdown runnable is posted here so its view
     * updates run on the UI thread.
     */
    lateinit var handler: Handler
    /**
     * Seconds left in the resend countdown; it is set to Constants.VERIFY_CODE_TIME when a code is
     * sent and drops by one per tick.
     */
    var timer = 0
    /**
     * Nullable because it is only found in initView; loadData reads it in onStart, which a
     * fragment reaches after onViewCreated.
     */
    private var emailEt : EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_email_register,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        loadData()
    }

    override fun onPause() {
        super.onPause()
        // Saves the current email so loadData can put it back when the screen starts again, for
        // example after returning from the policy browser.
        LoginShareData.get().emailEditContent = emailAccount
    }

    override fun onBackPress() {
        // Leaves by starting the activity for the login-page intent action and finishing the host
        // activity, rather than only popping this fragment.
        startActivity(Intent("https://netease.yunxin.login.page"))
        activity?.finish()
    }

    private fun initView(view: View) {
        emailEt = view.findViewById(R.id.email_register_email_et)
        val smsCodeEt = view.findViewById<EditText>(R.id.email_register_edit_sms_code)
        val getEmailCodeTv = view.findViewById<TextView>(R.id.email_register_get_email_code)
        val timerTv = view.findViewById<TextView>(R.id.email_register_timer_tv)
        val verifyCodeTipsTv = view.findViewById<TextView>(R.id.email_login_verify_code_tips_tv)
        val pwEt = view.findViewById<EditText>(R.id.email_register_email_code_et)
        val ensurePwEt = view.findViewById<EditText>(R.id.email_register_email_pw_ensure_et)
        val privateCheckBox = view.findViewById<CheckBox>(R.id.register_checkBox_private)
        val seePwGroup = view.findViewById<LinearLayout>(R.id.email_register_see_pw_group)
        val seePwIv = view.findViewById<ImageView>(R.id.email_register_see_pw_iv)
        val seeEnsurePwGroup = view.findViewById<LinearLayout>(R.id.email_register_see_ensure_pw_group)
        val seeEnsurePwIv = view.findViewById<ImageView>(R.id.email_register_see_ensure_pw_iv)
        val registerBtn = view.findViewById<Button>(R.id.email_register_btn)
        val timerText = resources.getString(R.string.verify_code_timer_text)
        // Must exist before the send-code click, because the countdown posts to it.
        handler = Handler(Looper.getMainLooper())

        // A later setOnClickListener on this same view replaces this one.
        view.findViewById<ImageView>(R.id.login_back_iv).setOnClickListener {
            finish()
        }

        // Toggles visibility of the password field, whose view id says email code.
        seePwGroup.setOnClickListener {
            showPassword = !showPassword
            WidgetUtils.pwShowSwitch(showPassword, pwEt, seePwIv)
        }

        seeEnsurePwGroup.setOnClickListener {
            showEnsurePassword = !showEnsurePassword
            WidgetUtils.pwShowSwitch(showEnsurePassword, ensurePwEt, seeEnsurePwIv)
        }

        // One shared watcher for the code and both password fields: any edit hides the error tip
        // that the register button shows.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                verifyCodeTipsTv.visibility = View.GONE
            }
        }

        emailEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Kept in sync on every change so the send-code and register handlers read the
                // latest email without touching the view.
                emailAccount = emailEt?.text.toString()
            }
        })

        pwEt.addTextChangedListener(watcher)
        ensurePwEt.addTextChangedListener(watcher)
        smsCodeEt.addTextChangedListener(watcher)

        getEmailCodeTv.setOnClickListener {
            // Only an email that passes verifyEmail reaches the service; otherwise a toast reports
            // the format error.
            if (HelperUtils.verifyEmail(emailAccount)) {
                LoginService.get()
                    .sendLoginEmailCode(object : ResponseCallback<Boolean> {
                        // The Boolean says whether the email is new: true starts the countdown,
                        // false means the address is already registered and only a toast appears.
                        override fun success(isFirstRegister: Boolean) {
                            if (isFirstRegister) {
                                Toast.makeText(
                                    activity,
                                    R.string.register_email_verify_code_has_send,
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Trace with a start of 3: the tip shows 3, then 2, then 1, a
                                // second apart; on the fourth tick timer is 0, so the timer text
                                // hides and the send-code link returns.
                                timer = Constants.VERIFY_CODE_TIME
                                timerTv.visibility = View.VISIBLE
                                getEmailCodeTv.visibility = View.GONE
                                // Countdown: update the tip once a second until the timer runs out
                                handler.post(object : Runnable {
                                    override fun run() {
                                        if (timer > 0) {
                                            // timerText is a format string that takes the
                                            // remaining seconds.
                                            val tips = String.format(timerText, timer)
                                            timerTv.text = tips
                                            timer--
                                            handler.postDelayed(this, 1000)
                                        } else {
                                            timerTv.visibility = View.GONE
                                            getEmailCodeTv.visibility = View.VISIBLE
                                        }
                                    }
                                })
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.register_email_has_register,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        override fun error(errorCode: Int, errorMsg: String) {
                            // A failed request only shows the server message; the countdown is not
                            // started.
                            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                        }

                    }, emailAccount!!)
            } else {
                Toast.makeText(activity, R.string.register_email_account_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        registerBtn.setOnClickListener {
            val verifyCode = smsCodeEt.text.toString()
            val pw = pwEt.text.toString()
            val ensurePw = ensurePwEt.text.toString()
            // Checks run in order and stop at the first failure: code format, then the two
            // passwords, then the privacy box. The first two reuse the tip view and the last uses
            // a toast.
            if (!HelperUtils.verifyCode(verifyCode)) {
                verifyCodeTipsTv.visibility = View.VISIBLE
                verifyCodeTipsTv.setText(R.string.verify_code_error)
                return@setOnClickListener
            } else if (!HelperUtils.verifySetPassword(pw, ensurePw)) {
                verifyCodeTipsTv.visibility = View.VISIBLE
                verifyCodeTipsTv.setText(R.string.email_pw_not_same_error_tips)
                return@setOnClickListener
            } else if (!privateCheckBox.isChecked) {
                Toast.makeText(activity, R.string.login_without_check_private, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Registration is skipped with no message when emailAccount is null, that is, when the
            // email field never changed.
            emailAccount?.let {
                LoginService.get().registerByEmail(
                    it,
                    pw,
                    ensurePw,
                    verifyCode,
                    object : LoginCallback<UserInfo?> {
                        override fun onSuccess(userInfo: UserInfo?) {
                            // Hands the returned user info to onLoginSuccess, inherited from the
                            // base class.
                            onLoginSuccess(userInfo)
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                            // After a failure the send-code link is shown again and the timer text
                            // hidden, so the user can request a new code.
                            handler.removeMessages(0)
                            timerTv.visibility = View.GONE
                            getEmailCodeTv.visibility = View.VISIBLE
                        }
                    })
            }

        }

        val registerPrivate = view.findViewById<TextView>(R.id.register_private_tv)
        registerPrivate.text = generalSpannableStringBuilder()
        // LinkMovementMethod is needed for the ClickableSpans in this text to receive taps.
        registerPrivate.movementMethod = LinkMovementMethod.getInstance()

        // Switching to the other sign-in path goes to the login-page activity, the same as back.
        view.findViewById<FrameLayout>(R.id.email_login_layout).setOnClickListener {
            startActivity(Intent("https://netease.yunxin.login.page"))
            activity?.finish()
        }

        // This listener replaces the finish() listener set earlier on the same view, so the back
        // icon opens the login page.
        view.findViewById<ImageView>(R.id.login_back_iv).setOnClickListener {
            startActivity(Intent("https://netease.yunxin.login.page"))
            activity?.finish()
        }
    }

    /**
     * Builds the pre-text, then the privacy title, then the mid-text, then the user agreement
     * title. Both titles are coloured clickable spans that open a browser activity with title and
     * URL extras.
     */
    private fun generalSpannableStringBuilder(): SpannableStringBuilder {
        val spanColor = resources.getColor(R.color.color_blue)
        val privacyPolicy = SpannableString(getString(R.string.privacy_title))
        val privacyParagraph =
            SpannableStringBuilder(getString(R.string.entrance_privacy_pre))
        // The span covers the whole title, so any tap on it opens the page, and it stays on the
        // title when appended below.
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent =
                    Intent("https://netease.yunxin.browser")
                intent.putExtra(
                    "param_key_title",
                    getString(R.string.privacy_title)
                )
                intent.putExtra(
                    "param_key_url",
                    "https://legal.example/clauses?serviceType=3"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Sets the link colour after super, which applies the default link styling first.
                ds.color = spanColor
            }
        }, 0, privacyPolicy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val userPolicy = SpannableString(getString(R.string.user_protocol_title))
        userPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent =
                    Intent("https://netease.yunxin.browser")
                intent.putExtra(
                    "param_key_title",
                    getString(R.string.user_protocol_title)
                )
                intent.putExtra(
                    "param_key_url",
                    "https://legal.example/clauses"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = spanColor
            }
        }, 0, userPolicy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyParagraph.append(privacyPolicy)
        privacyParagraph.append(getString(R.string.entrance_privacy_mid))
        privacyParagraph.append(userPolicy)
        return privacyParagraph
    }

    private fun loadData() {
        val emailContent = LoginShareData.get().emailEditContent
        // A null or empty saved value leaves the field untouched, so restoring never clears what
        // is already there.
        if (!TextUtils.isEmpty(emailContent)) {
            emailEt?.setText(emailContent)
        }
    }
}
