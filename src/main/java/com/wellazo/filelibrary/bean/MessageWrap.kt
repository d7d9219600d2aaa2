/*
 * Wraps a message string; getInstance throws NullPointerException when given null.
 */
package com.wellazo.filelibrary.bean

class MessageWrap private constructor(val message: String) {
    companion object {
        fun getInstance(message: String?): MessageWrap {
            return MessageWrap(message!!)
        }
    }
}
