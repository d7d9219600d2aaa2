/*
 * Holds fixed key strings under which user ids, name, orientation and tokens are saved and read in
 * key-value storage.
 */
package com.netease.yunxin.lib_live_room_service

object Constants {

    const val SP_KEY_USER_UID = "SP_user_uid"

    const val SP_KEY_USER_ORITATION = "SP_user_oritation"

    const val SP_KEY_USER_NAME = "SP_user_name"

    const val SP_KEY_USER_IM_TOKEN = "SP_key_user_im_token"

    const val SP_KEY_USER_IM_ID = "SP_key_im_id"

    /**
     * Changing a key's text means values already saved under the old text are no longer found.
     */
    const val SP_KEY_USER_TOKEN = "SP_KEY_USER_TOKEN"

    const val SP_KEY_USER_ID = "SP_KEY_USER_ID"
}
