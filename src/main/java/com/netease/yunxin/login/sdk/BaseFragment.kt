package com.netease.yunxin.login.sdk

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.netease.yunxin.login.sdk.model.UserInfo
import com.netease.yunxin.login.sdk.utils.LoginShareData

/**
 * Base of the login pages: the hosting activity forwards new intents and back presses to it.
 */
open class BaseFragment : Fragment() {

    open fun onNewIntent(intent: Intent) {
    }

    open fun onBackPress() {
        finish()
    }

    /**
     * The user is logged in (LoginService keeps the user): opens the success page the login was
     * launched with, if any, and closes the login screen.
     */
    fun onLoginSuccess(userInfo: UserInfo?) {
        val successUrl = LoginShareData.get().successUrl
        if (!TextUtils.isEmpty(successUrl)) {
            startActivity(Intent(successUrl))
        }
        finish()
    }

    fun finish() {
        activity?.finish()
    }
}
