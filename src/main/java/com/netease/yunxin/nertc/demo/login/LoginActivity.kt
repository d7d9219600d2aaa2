/*
 * Runs a two-panel login screen: a password login panel and a reset panel that logs in by phone,
 * SMS code and a new password. Click handlers check the agreement toggle and the input, then call
 * the view model and start a 30-second login timeout; observers on its LiveData cancel that
 * timeout and pass the returned IM account and token to doLogin. The IM result then dismisses the
 * progress dialog, saves the session values through spUtil and finishes the activity. Text
 * watchers keep the submit buttons and the clear and show-password icons in step with the fields.
 * Two countdown timers write the same countDown field: one is the login timeout, the other locks
 * code resends for 60 seconds.
 */
package com.netease.yunxin.nertc.demo.login

import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseLifeCycleActivity
import com.netease.yunxin.nertc.demo.basic.CommonBrowseActivity
import com.netease.yunxin.nertc.demo.basic.R
import com.netease.yunxin.nertc.demo.basic.databinding.ActivityLoginBinding
import com.netease.yunxin.nertc.demo.bean.LoginResponse
import com.netease.yunxin.nertc.demo.util.RSACrypt
import com.taldavan.ext.checkPhoneNum
import com.taldavan.ext.checkPwdNum

/**
 * Screen bound to LoginViewModel and the generated ActivityLoginBinding; getLayoutId supplies the
 * layout that the base activity inflates.
 */
class LoginActivity : BaseLifeCycleActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Agreement toggle, flipped by taps on ll_policy; both submit buttons show a toast and do
     * nothing else while it is false.
     */
    protected var hasChosed = false
    /**
     * Password visibility flags, nullable in type but only ever given true or false here; false at
     * start means the field is masked.
     */
    protected var isShowPwd: Boolean? = false
    protected var isShowNewPwd: Boolean? = false
    protected var isShowConformPwd: Boolean? = false
    /**
     * Both timers are built in initView, so the null-safe start and cancel calls do nothing before
     * it runs.
     */
    private var timeCount: TimeCount? = null
    private var anatherTimeCount: AnatherTimeCount? = null
    /**
     * Seconds left on whichever timer ticked last, since both timers' onTick write it and both
     * onFinish reset it to 0; showLogining reads it.
     */
    private var countDown = 0
    /**
     * Progress dialog, created lazily by showLoadingDialog and kept for reuse.
     */
    var dialog: Login_tip_dialog? = null

    override fun initView() {
        super.initView()
        showSuccess()
        // Builds the 23-character agreement sentence and makes its two titles clickable links.
        val policyText = SpannableStringBuilder()
        policyText.append("已阅读并同意《用户协议》 和 《隐私保护政策》")
        policyText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_3f89fc)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                CommonBrowseActivity.launch(this@LoginActivity,"用户协议","https://policy.example/userAgreement")
            }
        }, 6, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        policyText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_3f89fc)
                ds.isUnderlineText = false
            }


            override fun onClick(widget: View) {
                CommonBrowseActivity.launch(this@LoginActivity,"隐私保护政策","https://policy.example/privacyPolicy")
            }
        }, 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tv_policy).setMovementMethod(LinkMovementMethod.getInstance()); //一定要设置这个，不然点击事件不生效。
        // BufferType.SPANNABLE keeps the ClickableSpans on the stored text so the movement method
        // set just above can route taps to them.
        findViewById<TextView>(R.id.tv_policy).setText(policyText, TextView.BufferType.SPANNABLE);

        // 30000 ms with a 1000 ms tick gives the login timeout about 30 ticks; 60000 ms gives the
        // resend lock about 60.
        timeCount = TimeCount(30000, 1000)
        anatherTimeCount = AnatherTimeCount(60000, 1000)
    }

    override fun initData() {
        findViewById<Button>(R.id.btn_login).setOnClickListener { v ->
            hideSoftInput(findViewById<AppCompatEditText>(R.id.et_pwd))
            if (hasChosed) {
                val map = mutableMapOf<String, Any>()
                map["username"] = findViewById<AppCompatEditText>(R.id.et_username).text.toString()
                map["password"] = RSACrypt.encryptByPublicKey(
                    findViewById<AppCompatEditText>(R.id.et_pwd).text.toString(), RSACrypt.getPublicKey()!!
                )
                // login receives the username, the password text as typed, and a device label made
                // of the manufacturer, a space and the device name setting; if that setting is
                // unset, Kotlin string concatenation inserts the text null.
                mViewModel.login(
                    findViewById<AppCompatEditText>(R.id.et_username).text.toString(),
                    findViewById<AppCompatEditText>(R.id.et_pwd).text.toString(),
                    Build.MANUFACTURER + " " + Settings.Global.getString(
                        getContentResolver(),
                        Settings.Global.DEVICE_NAME
                    )
                )
                // Starts the timeout only after the request has been sent. A login answer cancels
                // it in initDataObserver or showError.
                timeCount?.start()

            } else {
                showToast("请先阅读并同意《用户协议》和《隐私保护政策》")
            }
        }



        findViewById<Button>(R.id.btn_login_forget).setOnClickListener { v ->
            val confirmPwd = findViewById<AppCompatEditText>(R.id.et_conform_pwd).text.toString()
            val newPwd = findViewById<AppCompatEditText>(R.id.et_new_pwd).text.toString()
            if (hasChosed) {
                // Checks run in order and the first failure shows its toast and returns: a
                // 7-character password stops here, a 21-character one at the next check, so only
                // lengths 8 to 20 reach the strength checks.
                if (newPwd.length < 8) {
                    showToast("密码需设置8位数以上")
                    return@setOnClickListener
                }

                if (newPwd.length > 20) {
                    showToast("密码设置不可大于20位数")
                    return@setOnClickListener
                }
                if (!newPwd.checkPwdNum()) {
                    showToast("强度较弱，需包含大小写字母、特殊符号和数字")
                    return@setOnClickListener
                }
                // The confirmation's strength is checked before equality, so a weak confirmation
                // gets the strength toast, not the mismatch toast.
                if (!confirmPwd.checkPwdNum()) {
                    showToast("强度较弱，需包含大小写字母、特殊符号和数字")
                    return@setOnClickListener
                }
                if (confirmPwd == newPwd) {
                    // smsLogin receives the phone, the device label, the SMS code and the new
                    // password; the same 30-second timeout as password login is then started.
                    mViewModel.smsLogin(
                        findViewById<AppCompatEditText>(R.id.et_phone).text.toString(),
                        Build.MANUFACTURER + " " + Settings.Global.getString(
                            getContentResolver(),
                            Settings.Global.DEVICE_NAME
                        ),
                        findViewById<AppCompatEditText>(R.id.et_code).text.toString(),
                        findViewById<AppCompatEditText>(R.id.et_new_pwd).text.toString()
                    )
                    timeCount?.start()
                } else {
                    showToast("两次密码输入不一致，请确认后重新输入")
                }

            } else {
                showToast("请先阅读并同意《用户协议》和《隐私保护政策》")
            }
        }

        // Sends an SMS code only for a number that passes checkPhoneNum; the 60-second resend lock
        // starts later, when sendCodeResult delivers a non-null message.
        findViewById<TextView>(R.id.tv_send_code).setOnClickListener { v ->

            if (findViewById<AppCompatEditText>(R.id.et_phone).text.toString().checkPhoneNum()) {
                mViewModel.getSmsCode(
                    findViewById<AppCompatEditText>(R.id.et_phone).text.toString(),
                    Build.MANUFACTURER + " " + Settings.Global.getString(
                        getContentResolver(),
                        Settings.Global.DEVICE_NAME
                    )
                )
            } else {
                showToast("手机号不合法，请重新输入")
            }
        }

        // Each clear icon empties its field and drops focus; emptying the field also fires that
        // field's watcher, which hides the icon again and disables the submit button.
        findViewById<ImageView>(R.id.iv_clear_account).setOnClickListener { v ->
            findViewById<AppCompatEditText>(R.id.et_username).setText("")
            findViewById<AppCompatEditText>(R.id.et_username).clearFocus()
        }
        findViewById<ImageView>(R.id.iv_clear_pwd).setOnClickListener { v ->
            findViewById<AppCompatEditText>(R.id.et_pwd).setText("")
            findViewById<AppCompatEditText>(R.id.et_pwd).clearFocus()

        }

        findViewById<ImageView>(R.id.iv_clear_phone).setOnClickListener { v ->
            findViewById<AppCompatEditText>(R.id.et_phone).setText("")
            findViewById<AppCompatEditText>(R.id.et_phone).clearFocus()
        }
        findViewById<ImageView>(R.id.iv_clear_new_pwd).setOnClickListener { v ->
            findViewById<AppCompatEditText>(R.id.et_new_pwd).setText("")
            findViewById<AppCompatEditText>(R.id.et_new_pwd).clearFocus()
        }
        findViewById<ImageView>(R.id.iv_clear_conform_pwd).setOnClickListener { v ->
            findViewById<AppCompatEditText>(R.id.et_conform_pwd).setText("")
            findViewById<AppCompatEditText>(R.id.et_conform_pwd).clearFocus()
        }

        // Flips the agreement flag and swaps the checkbox image to match.
        findViewById<LinearLayout>(R.id.ll_policy).setOnClickListener { v ->
            hasChosed = !hasChosed
            if (hasChosed) {
                findViewById<ImageView>(R.id.iv_chose).setImageResource(R.mipmap.icon_login_has_chosed)
            } else {
                findViewById<ImageView>(R.id.iv_chose).setImageResource(R.mipmap.icon_login_chose)

            }

        }
        // Toggle trace: the first tap sets the flag to true, which shows the hide icon and masks
        // the text with PasswordTransformationMethod; the next tap sets false, which shows the
        // close icon and reveals the text with HideReturnsTransformationMethod.
        findViewById<ImageView>(R.id.iv_hide_pwd).setOnClickListener { v ->
            isShowPwd = !(isShowPwd as Boolean)
            if (!isShowPwd!!) {
                findViewById<ImageView>(R.id.iv_hide_pwd).setImageResource(R.mipmap.icon_pwd_close)
                findViewById<AppCompatEditText>(R.id.et_pwd).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance()
                )
            } else {
                findViewById<ImageView>(R.id.iv_hide_pwd).setImageResource(R.mipmap.icon_pwd_hide)
                findViewById<AppCompatEditText>(R.id.et_pwd).setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
            }
        }

        // Same toggle as the login password, applied to the new-password field.
        findViewById<ImageView>(R.id.iv_hide_new_pwd).setOnClickListener { v ->
            isShowNewPwd = !(isShowNewPwd as Boolean)
            if (!isShowNewPwd!!) {
                findViewById<ImageView>(R.id.iv_hide_new_pwd).setImageResource(R.mipmap.icon_pwd_close)
                findViewById<AppCompatEditText>(R.id.et_new_pwd).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance()
                )
            } else {
                findViewById<ImageView>(R.id.iv_hide_new_pwd).setImageResource(R.mipmap.icon_pwd_hide)
                findViewById<AppCompatEditText>(R.id.et_new_pwd).setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
            }
        }

        // Same toggle again, for the confirmation field.
        findViewById<ImageView>(R.id.iv_hide_conform_pwd).setOnClickListener { v ->
            isShowConformPwd = !(isShowConformPwd as Boolean)
            if (!isShowConformPwd!!) {
                findViewById<ImageView>(R.id.iv_hide_conform_pwd).setImageResource(R.mipmap.icon_pwd_close)
                findViewById<AppCompatEditText>(R.id.et_conform_pwd).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance()
                )
            } else {
                findViewById<ImageView>(R.id.iv_hide_conform_pwd).setImageResource(R.mipmap.icon_pwd_hide)
                findViewById<AppCompatEditText>(R.id.et_conform_pwd).setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
            }
        }
        // The login button is enabled only while both username and password are non-empty; each of
        // the two watchers checks its own text and then reads the other field.
        findViewById<AppCompatEditText>(R.id.et_username).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    findViewById<Button>(R.id.btn_login).isEnabled =
                        findViewById<AppCompatEditText>(R.id.et_pwd).getText() != null && findViewById<AppCompatEditText>(
                            R.id.et_pwd
                        ).getText()!!.length > 0
                    findViewById<ImageView>(R.id.iv_clear_account).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_clear_account).visibility =
                        View.GONE
                    findViewById<Button>(R.id.btn_login).isEnabled = false
                }
            }
        })
        // The reset button's state comes from checkIsVaild over all four reset fields, so a change
        // to any one of them is enough to re-evaluate it.
        findViewById<AppCompatEditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {

                    findViewById<Button>(R.id.btn_login_forget).isEnabled =
                        checkIsVaild()
                    findViewById<ImageView>(R.id.iv_clear_phone).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_clear_phone).visibility =
                        View.GONE
                    findViewById<Button>(R.id.btn_login_forget).isEnabled = false
                }
            }
        })
        // Unlike the other watchers, the code field has no clear icon to toggle, only the reset
        // button.
        findViewById<AppCompatEditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {

                    findViewById<Button>(R.id.btn_login_forget).isEnabled =
                        checkIsVaild()

                } else {

                    findViewById<Button>(R.id.btn_login_forget).isEnabled = false
                }
            }
        })
        // Besides the login button, a non-empty password shows both the clear icon and the
        // visibility toggle; emptying it hides both.
        findViewById<AppCompatEditText>(R.id.et_pwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    findViewById<Button>(R.id.btn_login).isEnabled =
                        findViewById<AppCompatEditText>(R.id.et_username).getText() != null && findViewById<AppCompatEditText>(
                            R.id.et_username
                        ).getText()!!.length > 0
                    findViewById<ImageView>(R.id.iv_clear_pwd).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.iv_hide_pwd).setVisibility(
                        View.VISIBLE
                    )
                } else {
                    findViewById<Button>(R.id.btn_login).isEnabled = false
                    findViewById<ImageView>(R.id.iv_clear_pwd).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.iv_hide_pwd).setVisibility(
                        View.GONE
                    )
                }
            }
        })
        // Same pattern as the password watcher, driving the reset button and the new-password
        // icons.
        findViewById<AppCompatEditText>(R.id.et_new_pwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    findViewById<Button>(R.id.btn_login_forget).isEnabled =
                        checkIsVaild()
                    findViewById<ImageView>(R.id.iv_clear_new_pwd).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.iv_hide_new_pwd).setVisibility(
                        View.VISIBLE
                    )
                } else {
                    findViewById<Button>(R.id.btn_login_forget).isEnabled = false
                    findViewById<ImageView>(R.id.iv_clear_new_pwd).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.iv_hide_new_pwd).setVisibility(
                        View.GONE
                    )
                }
            }
        })
        // Same pattern for the confirmation field and its icons.
        findViewById<AppCompatEditText>(R.id.et_conform_pwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    findViewById<Button>(R.id.btn_login_forget).isEnabled =
                        checkIsVaild()
                    findViewById<ImageView>(R.id.iv_clear_conform_pwd).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.iv_hide_conform_pwd).setVisibility(
                        View.VISIBLE
                    )
                } else {
                    findViewById<Button>(R.id.btn_login_forget).isEnabled = false
                    findViewById<ImageView>(R.id.iv_clear_conform_pwd).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.iv_hide_conform_pwd).setVisibility(
                        View.GONE
                    )
                }
            }
        })

        // Switching panels only changes visibility, so typed values, running timers and button
        // states are kept.
        findViewById<TextView>(R.id.tv_forget).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_forget).visibility = View.VISIBLE

        }

        // Returns to the login panel the same way onBackPressed does when the reset panel is
        // showing.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {

            findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_forget).visibility = View.GONE

        }
    }


    /**
     * True only when phone, code, new password and confirmation are each non-blank after trim; a
     * field holding only spaces counts as empty, and a null text is treated as empty.
     */
    private fun checkIsVaild(): Boolean {
        return (findViewById<AppCompatEditText>(R.id.et_phone).getText()?.trim()?.isNotEmpty()?:false
         &&  findViewById<AppCompatEditText>(R.id.et_code).text?.trim()?.isNotEmpty()?:false
         &&  findViewById<AppCompatEditText>(R.id.et_new_pwd).text?.trim()?.isNotEmpty()?:false
         &&  findViewById<AppCompatEditText>(R.id.et_conform_pwd).text?.trim()?.isNotEmpty()?:false)

    }

    /**
     * The dialog is created once with the first message; later calls reuse it without setting
     * content again.
     */
    private fun showLoadingDialog(msg: String) {
        if (dialog == null) {
            dialog = Login_tip_dialog().setContent(msg)
        }
        // Skips show while the dialog is already visible, so repeated calls do not add a second
        // fragment with the same tag.
        if (!dialog!!.isVisible) {
            dialog!!.show(supportFragmentManager, "login_tip_dialog")
        }
    }

    /**
     * Registers the LiveData observers that continue the login flow after each request answers;
     * each ignores null values.
     */
    override fun initDataObserver() {
        mViewModel.loginResult.observe(this,
            Observer<LoginResponse> { loginResponse ->
                if (loginResponse != null) {
                    // A non-null password login answer ends the timeout and starts the IM login
                    // with the account and token it carries.
                    timeCount?.cancel()
                    Log.e("xn", "dologin:initobserver")
                    mViewModel?.doLogin(loginResponse.user.imAccount, loginResponse.user.imToken)
                }

            })

        mViewModel.sendCodeResult.observe(this,
            Observer<String?> { s ->
                if (s != null) {
                    showToast(s)
                    anatherTimeCount?.start()
                }

            })

        mViewModel.smsLoginResult.observe(this,
            Observer<LoginResponse> { loginResponse ->
                if (loginResponse != null) {
                    timeCount?.cancel()
                    // An earlier password login's answer is dropped, so this login's is the one saved.
                    mViewModel.loginResult.value = null
                    Log.e("xn", "dologin:initobserver")
                    mViewModel?.doLogin(loginResponse.user.imAccount, loginResponse.user.imToken)
                }

            })




        mViewModel.imResult.observe(this, object : Observer<Boolean?> {
            // A non-null IM result always closes the progress dialog first, if it is attached, so
            // neither success nor failure leaves it on screen.
            override fun onChanged(loggedIn: Boolean?) {

                if (loggedIn != null) {

                    if(dialog?.isAdded==true){
                        dialog?.dismiss()
                    }
                    if (loggedIn) {
                        
                        // Clears system messages held by the IM SDK before the new session's
                        // values are saved.
                        NIMClient.getService(SystemMessageService::class.java).clearSystemMessages()
                        /// 登录成功，之后的操作
                        var value = mViewModel.loginResult.value
                        // The password login result is used while it holds one; an SMS login
                        // result clears it, so the SMS result is used after one.
                        if (value == null) {
                            value = mViewModel.smsLoginResult.value
                        }
                        // Saves the token, user id, uid, IM account, IM token and nickname; a
                        // missing field is passed on as null.
                        spUtil.putString("SP_KEY_USER_TOKEN", value?.token)
                        spUtil.putString("SP_KEY_USER_ID", value?.user?.id)
                        spUtil.putString("SP_user_uid", value?.uid)
                        spUtil.putString("SP_key_im_id", value?.user?.imAccount)
                        spUtil.putString("SP_key_user_im_token", value?.user?.imToken)
                        spUtil.putString("SP_user_name", value?.user?.nickName)
                        // finish ends the login screen only on IM success; on failure the user
                        // stays here with a toast.
                        finish()
                    } else {
                        showToast("登陆失败")
                    }
                }
            }
        })


    }

    /**
     * An error answer to the login ends the login timeout too, so it reports no second failure.
     */
    override fun showError(msg: String) {
        timeCount?.cancel()
        super.showError(msg)
    }

    /**
     * Called by the base activity with progress text; it acts only while countDown is positive,
     * then shows the dialog and sends the password login again with the login panel's current
     * fields.
     */
    override fun showLogining(str: String) {
        //公共逻辑，展示登陆进度
        if (countDown > 0) {
            showLoadingDialog(str)
            val map = mutableMapOf<String, Any>()
            map["username"] = findViewById<AppCompatEditText>(R.id.et_username).text.toString()
            map["password"] = RSACrypt.encryptByPublicKey(
                findViewById<AppCompatEditText>(R.id.et_pwd).text.toString(), RSACrypt.getPublicKey()!!
            )
            mViewModel.login(
                findViewById<AppCompatEditText>(R.id.et_username).text.toString(),
                findViewById<AppCompatEditText>(R.id.et_pwd).text.toString(),
                Build.MANUFACTURER + " " + Settings.Global.getString(
                    getContentResolver(),
                    Settings.Global.DEVICE_NAME
                )
            )
        }

    }

    /**
     * A null view returns at once; otherwise the keyboard is hidden through the view's window
     * token, with flags 0.
     */
    fun hideSoftInput(inputView: View?) {
        if (inputView == null) {
            return
        }
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(inputView.windowToken, 0)

    }

    /**
     * On the reset panel, back only returns to the login panel, as iv_back does, and the timers
     * keep running. Otherwise it cancels both timers, so no timeout toast or countdown update fires
     * after leaving. The dialog is closed only inside the timeCount branch.
     */
    override fun onBackPressed() {
        // Checks the reset panel first so that back leaves the activity only from the login panel.
        if (findViewById<ConstraintLayout>(R.id.cl_forget).visibility == View.VISIBLE) {
            findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_forget).visibility = View.GONE
            return
        }
        if (timeCount != null) {
            timeCount?.cancel()
            if(dialog?.isAdded==true){
                dialog?.dismiss()
            }

        }
        anatherTimeCount?.cancel()
        super.onBackPressed()

    }

    /**
     * Login timeout. If no login answer cancels it within the 30 seconds set in initView,
     * onFinish shows the failure toast and closes the progress dialog.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division drops the fraction: 29500 ms left gives 29, stored in countDown.
         */
        override fun onTick(millisUntilFinished: Long) {
            val curTime = millisUntilFinished / 1000
            Log.d("xn", "倒计时：" + curTime)
            countDown = curTime.toInt()

        }

        /**
         * Reached only when no login answer cancelled the timer; countDown is reset so
         * showLogining stops resending.
         */
        override fun onFinish() {
            Log.d("xn", "finish")
            countDown = 0
            showToast("登陆失败，请稍后重试")
            if(dialog?.isAdded==true){
                dialog?.dismiss()
            }
        }


    }

    /**
     * Resend lock for the send-code link, started by a non-null sendCodeResult with the 60-second
     * length set in initView.
     */
    inner class AnatherTimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val curTime = millisUntilFinished / 1000
            Log.d("xn", "倒计时：" + curTime)
            countDown = curTime.toInt()
            // 59000 ms left shows the label as 59 followed by the retry text, and the link stays
            // disabled on every tick.
            findViewById<TextView>(R.id.tv_send_code).setText((countDown).toString() + "后重试")
            findViewById<TextView>(R.id.tv_send_code).setEnabled(false)
        }

        /**
         * Restores the resend label and re-enables the link; countDown is reset to 0, the same
         * field the login timeout uses.
         */
        override fun onFinish() {
            Log.d("xn", "finish")
            countDown = 0
            findViewById<TextView>(R.id.tv_send_code).text = "重新发送"
            findViewById<TextView>(R.id.tv_send_code).setEnabled(true)
        }


    }

}
