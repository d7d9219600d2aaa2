/*
 * Holds one user account as an immutable data class, whose generated equals, hashCode, toString
 * and copy cover every constructor property.
 */
package com.netease.yunxin.nertc.demo.bean

/**
 * Every property is non-null, so building a User needs a value for each; birthday, jobId and
 * pwdResetTime are typed Any and accept any non-null object.
 */
data class User(
    val birthday: Any,
    val createBy: String,
    val createTime: Long,
    val deptId: String,
    val email: String,
    val enabled: Int,
    val gender: String,
    val headPortrait: String,
    val id: String,
    val imAccount: String,
    val imToken: String,
    val isAdmin: Int,
    val isDel: Int,
    val jobId: Any,
    val nickName: String,
    val password: String,
    val phone: String,
    val providerId: String,
    val pwdResetTime: Any,
    val source: Int,
    val updateBy: String,
    val updateTime: Long,
    val username: String,
    val wxOpenId: String
)
