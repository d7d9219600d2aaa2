/*
 * Immutable login result that pairs a token and uid with a User.
 */
package com.netease.yunxin.nertc.demo.bean

data class LoginResponse(
    val roleList: Any,
    val token: String,
    val uid: String,
    val user: User
)
