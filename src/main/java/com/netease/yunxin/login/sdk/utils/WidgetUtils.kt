/*
 * Switches a password field between masked and plain text and swaps the eye icon to match.
 */
package com.netease.yunxin.login.sdk.utils

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.netease.yunxin.login.sdk.R

object WidgetUtils {

    fun pwShowSwitch(show: Boolean, editText: EditText?, icon: ImageView) {
        // The cursor position is saved before the transformation changes, because that change can
        // move the cursor. It is restored afterwards. A null editText skips every text change, but
        // the icon still updates.
        val index: Int? = editText?.selectionStart
        if (show) {
            editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            editText?.typeface = Typeface.DEFAULT
            icon.setImageResource(R.mipmap.icon_open_eye)
        } else {
            editText?.transformationMethod = PasswordTransformationMethod.getInstance()
            editText?.typeface = Typeface.DEFAULT
            icon.setImageResource(R.mipmap.icon_close_eye)
        }
        index?.let {
            editText?.setSelection(index)
        }
    }
}
