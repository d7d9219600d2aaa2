/*
 * Tells whether an account id equals the IM id stored through spUtil.
 */
package com.netease.biz_live.yunxin.live.audience.utils

import com.netease.yunxin.lib_live_room_service.Constants
import com.netease.yunxin.lib_network_kt.network.spUtil

object AccountUtil {

    /**
     * 是否当前登录的im账号
     */
    fun isCurrentUser(accountId: String?): Boolean {
        // A null id never matches.
        return accountId != null && accountId == spUtil.getString(Constants.SP_KEY_USER_IM_ID, "")
    }
}
