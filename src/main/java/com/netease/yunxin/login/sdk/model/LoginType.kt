/*
 * The login modes that AuthorConfig.loginType can select, with PHONE as its default.
 */
package com.netease.yunxin.login.sdk.model

enum class LoginType {
    PHONE,
    EMAIL,
    PHONE_EMAIL,
    LANGUAGE_SWITCH
}
