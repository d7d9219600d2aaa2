/*
 * Holds login flow values in one shared instance reached through get(); reset() returns all three
 * fields to their initial values.
 */
package com.netease.yunxin.login.sdk.utils

class LoginShareData private constructor() {

    var successUrl: String? = null

    var isLoginWithIM: Boolean = false

    var emailEditContent: String? = null

    fun reset() {
        successUrl = null
        isLoginWithIM = false
        emailEditContent = null
    }

    companion object {

        private var instance = LoginShareData()

        fun get(): LoginShareData = instance
    }
}
