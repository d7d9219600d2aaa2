/*
 * A serializable user record with conversion to and from org.json objects. fromJson and toJson use
 * the same eight keys, each named like its property. A round trip is not exact: toJson drops null
 * fields, and fromJson turns each missing key into an empty string rather than null.
 */
package com.netease.yunxin.login.sdk.model

import java.io.Serializable

import org.json.JSONObject

class UserInfo(
    var user: String? = null,
    var accessToken: String? = null,
    var imAccid: String? = null,
    var imToken: String? = null,
    var avatar: String? = null,
    var avRoomUid: String? = null,
    var nickname: String? = null,
    var accountId: String? = null,
) : Serializable {

    /**
     * Returns the user field as it is stored.
     */
    fun getUserContact(): String? {
        return user
    }

    companion object {

        /**
         * A null param gives an instance with every field null. Otherwise optString fills each
         * field, and it uses "" when a key is absent.
         */
        fun fromJson(param: JSONObject?): UserInfo {
            val userInfo = UserInfo()
            if (param != null) {
                userInfo.user = param.optString("user")
                userInfo.accessToken = param.optString("accessToken")
                userInfo.imAccid = param.optString("imAccid")
                userInfo.imToken = param.optString("imToken")
                userInfo.avatar = param.optString("avatar")
                userInfo.avRoomUid = param.optString("avRoomUid")
                userInfo.nickname = param.optString("nickname")
                userInfo.accountId = param.optString("accountId")
            }
            return userInfo
        }
    }

    /**
     * JSONObject.put with a null value stores no mapping, so null properties do not appear in the
     * result.
     */
    fun toJson(): JSONObject {
        val param = JSONObject()
        param.put("user", user)
        param.put("accessToken", accessToken)
        param.put("imAccid", imAccid)
        param.put("imToken", imToken)
        param.put("avatar", avatar)
        param.put("avRoomUid", avRoomUid)
        param.put("nickname", nickname)
        param.put("accountId", accountId)
        return param
    }

}
