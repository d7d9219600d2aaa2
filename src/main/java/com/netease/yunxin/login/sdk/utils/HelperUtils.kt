/*
 * Checks login form input and picks a login type from the device language. The phone and email
 * checks need the regex to match the whole string. Codes and passwords only need a minimum length,
 * and verifySetPassword adds an equality check on top of verifyPassword. getLoginType calls
 * getLang, so its result follows the current default locale.
 */
package com.netease.yunxin.login.sdk.utils

import android.text.TextUtils
import com.netease.yunxin.login.sdk.model.LoginType
import java.util.Locale
import java.util.regex.Pattern

/**
 * 辅助工具类
 *
 */
object HelperUtils {
    /**
     * 验证手机号码是否符合格式
     *
     * @param phoneNum  手机号码
     * @return `true`：符合`false`：不符合
     */
    fun verifyPhoneNumber(phoneNum: String): Boolean {
        if (TextUtils.isEmpty(phoneNum)) {
            return false
        }
        // Because matches() must cover the whole input, only 11 digits that start with 1 and have
        // 3 to 9 as the second digit pass: 13812345678 passes, but 12812345678 fails.
        val mobilePatterns = "^1(3|4|5|6|7|8|9)\\d{9}";
        val compile = Pattern.compile(mobilePatterns)
        val matcher = compile.matcher(phoneNum)
        return matcher.matches()
    }

    /**
     * 验证邮箱是否符合格式
     */
    fun verifyEmail(email: String?): Boolean {
        if (TextUtils.isEmpty(email)) {
            return false
        }
        val emailPatterns = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        val compile = Pattern.compile(emailPatterns)
        val matcher = compile.matcher(email)
        return matcher.matches()
    }

    /**
     * 验证验证码格式
     *
     * @param code  验证码
     * @return `true`：格式正确`false`：格式错误
     */
    fun verifyCode(code: String): Boolean {
        if (TextUtils.isEmpty(code)) {
            return false
        }
        // Only the length is checked, so any four or more characters pass, letters included.
        return code.length >= verifyCodeMinLength
    }

    /**
     * 验证密码规则是否符合要求
     *
     * @param pw 密码
     * @return `true`：格式正确`false`：格式错误
     */
    fun verifyPassword(pw: String): Boolean {
        // No character rules apply, so eight spaces pass.
        return !TextUtils.isEmpty(pw) && pw.length >= passwordLength
    }


    /**
     * 验证码6位
     */
    private const val verifyCodeLength = 6

    /**
     * 最小验证码长度
     */
    private const val verifyCodeMinLength = 4

    /**密码最小长度 */
    private const val passwordLength = 8

    /**
     * 检查密码合法性
     *
     * @param pw 第一次输入的密码
     * @param pwEnsure 第二次确认的密码
     * @return  `true`：格式正确`false`：格式错误
     */
    fun verifySetPassword(pw: String, pwEnsure: String): Boolean {
        // Each entry must pass the length rule on its own before the two are compared.
        return (verifyPassword(pw) && verifyPassword(pwEnsure)
                && TextUtils.equals(pw, pwEnsure))
    }

    fun getLang(): String {
        return Locale.getDefault().language
    }

    fun getLoginType(type: LoginType): LoginType {
        var loginType = type
        if (loginType == LoginType.LANGUAGE_SWITCH) {
            // Only LANGUAGE_SWITCH is resolved: the language code zh gives PHONE and any other
            // language gives EMAIL. All other types are returned unchanged.
            loginType = if (getLang() == "zh") LoginType.PHONE else LoginType.EMAIL
        }
        return loginType
    }
}
