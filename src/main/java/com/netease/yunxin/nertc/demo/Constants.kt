/*
 * Central set of compile-time string keys used to store and read per-user values such as ids,
 * tokens, acceptance, live status, orientation and filter settings; several key strings differ in
 * case or prefix from their constant names.
 */
package com.netease.yunxin.nertc.demo

object Constants {
    const val SP_KEY_USER_ID = "SP_KEY_USER_ID"
    const val SP_KEY_USER_IM_ID = "SP_key_im_id"
    const val SP_KEY_USER_IM_TOKEN = "SP_key_user_im_token"
    const val SP_KEY_USER_NAME = "SP_user_name"
    const val SP_KEY_USER_UID = "SP_user_uid"
    const val SP_KEY_USER_TOKEN = "SP_KEY_USER_TOKEN"
    const val SP_KEY_USER_HAS_ACCEPT = "SP_USER_HAS_ACCEPT"

    const val SP_KEY_USER_LIVE_ING = "SP_user_live_ing"

    const val SP_KEY_USER_ORITATION = "SP_user_oritation"

    const val SP_KEY_USER_FILTER_LEVEL = "sp_user_filter_level"

    const val SP_KEY_USER_FILTER_TYPE = "sp_user_filter_type"

}
