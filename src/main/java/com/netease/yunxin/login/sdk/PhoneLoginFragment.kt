/*
 * Drives a phone-number login screen: the user enters a number, requests an SMS code, then submits
 * the code to log in or register. The Boolean result of LoginService.sendLoginSmsCode is kept in
 * isFirstRegister, and the login button reads it to decide whether to show a confirmation dialog
 * with clickable policy links before calling startLogin. After a successful send, a main-thread
 * Handler counts timer down once per second and hides the send button until the count reaches
 * zero. A successful login is handed to onLoginSuccess.
 */
package com.netease.yunxin.login.sdk

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.netease.yunxin.login.sdk.model.LoginCallback
import com.netease.yunxin.login.sdk.model.UserInfo
import com.netease.yunxin.login.sdk.network.ResponseCallback
import com.netease.yunxin.login.sdk.utils.ConfirmDialog
import com.netease.yunxin.login.sdk.utils.Constants
import com.netease.yunxin.login.sdk.utils.HelperUtils

class PhoneLoginFragment : BaseFragment() {

    /**
     * Bound to the main looper in onViewCreated, so every countdown tick runs on the UI thread and
     * can touch views directly; it must not be used before onViewCreated.
     */
    lateinit var handler: Handler
    /**
     * True only after a code request succeeded with data true; a failed request resets it, and it
     * stays false if no code was requested, so login then skips the confirmation dialog.
     */
    var isFirstRegister = false
    /**
     * Format string with an integer placeholder that is filled with the remaining seconds; it is
     * loaded in onViewCreated because getString needs an attached context.
     */
    lateinit var timerTips: String
    /**
     * Seconds left in the countdown; set from Constants.VERIFY_CODE_TIME on each successful send
     * and decremented by the tick runnable.
     */
    var timer = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_phone_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        timerTips = getString(R.string.verify_code_timer_text)
        val timerTV = view.findViewById<TextView>(R.id.phone_login_timer_tv)
        val phoneEditText = view.findViewById<EditText>(R.id.phone_login_edit_phone_et)
        val smsCodeEditText = view.findViewById<EditText>(R.id.phone_login_edit_sms_code_et)
        val getSmsCodeBtn = view.findViewById<TextView>(R.id.phone_login_get_sms_code)
        val clearPhoneNumberImg = view.findViewById<ImageView>(R.id.phone_login_clear_number_iv)
        // Clearing the number also clears the code field, so the code field never keeps a code
        // typed for the previous number.
        clearPhoneNumberImg.setOnClickListener {
            phoneEditText.setText(null)
            smsCodeEditText.setText(null)
        }
        phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Shows the clear icon only while the field has text; a null or empty value hides it.
            override fun afterTextChanged(s: Editable?) {
                val phone = s?.toString()
                if (phone != null && phone.isNotEmpty()) {
                    if (clearPhoneNumberImg.visibility == View.GONE) {
                        clearPhoneNumberImg.visibility = View.VISIBLE
                    }
                } else {
                    if (clearPhoneNumberImg.visibility == View.VISIBLE) {
                        clearPhoneNumberImg.visibility = View.GONE
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        getSmsCodeBtn.setOnClickListener {
            val phone = phoneEditText.text.toString()
            // Only a number accepted by HelperUtils.verifyPhoneNumber is sent; otherwise a toast
            // is shown and no request is made.
            val legal = HelperUtils.verifyPhoneNumber(phone)
            if (legal) {
                LoginService.get().sendLoginSmsCode(object : ResponseCallback<Boolean> {
                    override fun success(data: Boolean) {
                        // Stored before any view updates, so the login button's dialog decision
                        // follows the latest successful send.
                        isFirstRegister = data
                        // As on the error path, no toast once the fragment is detached.
                        if (context != null) {
                            Toast.makeText(context, R.string.login_phone_verify_code_have_send, Toast.LENGTH_SHORT).show()
                        }
                        timer = Constants.VERIFY_CODE_TIME
                        timerTV.visibility = View.VISIBLE
                        getSmsCodeBtn.visibility = View.GONE
                        // Counts down once per second, then shows the send button again
                        handler.post(object : Runnable {
                            override fun run() {
                                // With a starting value of 3, the runs show 3, 2 and 1 one second
                                // apart, and the fourth run hides the timer and shows the send
                                // button again. That button stays hidden while the chain runs, so
                                // it cannot start a second chain meanwhile.
                                if (timer > 0) {
                                    timerTV.text = String.format(timerTips, timer)
                                    timer--
                                    handler.postDelayed(this, 1000)
                                } else {
                                    timerTV.visibility = View.GONE
                                    getSmsCodeBtn.visibility = View.VISIBLE
                                }
                            }
                        })
                    }

                    override fun error(errorCode: Int, errorMsg: String) {
                        if (context != null) {
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                        }
                        isFirstRegister = false
                    }
                }, phone)
            } else {
                Toast.makeText(context, R.string.login_phone_error, Toast.LENGTH_SHORT).show()
            }
        }

        view.findViewById<Button>(R.id.phone_login_btn_register_login).setOnClickListener {
            val smsCode = smsCodeEditText.text.toString()
            val phone = phoneEditText.text.toString()
            // Only the code is checked here; the number is passed exactly as it is currently
            // typed.
            if (HelperUtils.verifyCode(smsCode)) {
                if (isFirstRegister) {
                    // Only an explicit true result from the dialog logs in; a false or null result
                    // leaves the user on this screen.
                    ConfirmDialog.show(requireContext(), getString(R.string.dialog_tips_title), getDialogContent(), true, true, object : ConfirmDialog.Callback {
                        override fun result(confirmed: Boolean?) {
                            if (confirmed == true) {
                                startLogin(phone, smsCode)
                            }
                        }
                    })
                } else {
                    startLogin(phone, smsCode)
                }
            } else {
                Toast.makeText(context, R.string.login_code_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startLogin(phoneNum: String, code: String) {
        // Success passes the possibly null UserInfo to onLoginSuccess; an error only shows its
        // message, and only while the fragment is attached.
        LoginService.get().loginRegisterByCode(phoneNum, code, object : LoginCallback<UserInfo> {
            override fun onSuccess(data: UserInfo?) {
                onLoginSuccess(data)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                if (context != null) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Builds the dialog body with two clickable ranges given as fixed character offsets into the
     * dialog_content_text resource, so editing or translating that text changes which characters
     * are clickable.
     */
    private fun getDialogContent(): SpannableStringBuilder {
        val string = getString(R.string.dialog_content_text)
        val stringBuilder = SpannableStringBuilder(string)
        // Privacy policy link
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both spans fire the same intent action and differ only in the title and url
                // extras passed under the param_key_title and param_key_url keys.
                val intent = Intent("https://netease.yunxin.browser")
                intent.putExtra("param_key_title", getString(R.string.privacy_title))
                intent.putExtra("param_key_url", "https://legal.example/clauses?serviceType=3")
                startActivity(intent)
            }
        }, 32, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // User agreement link
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent("https://netease.yunxin.browser")
                intent.putExtra("param_key_title", getString(R.string.user_protocol_title))
                intent.putExtra("param_key_url", "https://legal.example/clauses")
                startActivity(intent)
            }
        }, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }
}
