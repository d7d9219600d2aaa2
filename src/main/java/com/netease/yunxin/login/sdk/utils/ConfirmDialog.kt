/*
 * Shows a platform AlertDialog with OK and an optional Cancel, and reports the choice once through
 * Callback. The shared answered flag matters because the dismiss listener also runs after a button
 * press; without the flag, null would be reported on top of the button's result.
 */
package com.netease.yunxin.login.sdk.utils

import android.app.AlertDialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * A confirm / cancel dialog whose content may hold clickable spans.
 */
object ConfirmDialog {

    interface Callback {
        /**
         * true: confirmed, false: cancelled, null: dismissed without a choice.
         */
        fun result(confirmed: Boolean?)
    }

    fun show(context: Context, title: String, content: CharSequence, showCancel: Boolean, cancelable: Boolean, callback: Callback): AlertDialog {
        var answered = false
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> answered = true; callback.result(true) }
            .setOnDismissListener { if (!answered) callback.result(null) }
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> answered = true; callback.result(false) }
        }
        val dialog = builder.show()
        // The message TextView exists only once the dialog is shown, and giving it
        // LinkMovementMethod lets clickable spans in content respond to taps.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        return dialog
    }
}
