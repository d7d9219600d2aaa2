/*
 * Caller hooks for the update flow: a possibly null Uri and file path on success, or a dismissal.
 */
package com.wellazo.livemanager

import android.net.Uri

interface DownloadInstallCallback {
    fun onDownloadComplete(info: Uri?, filePath: String)
    fun onClickDismiss()
}
