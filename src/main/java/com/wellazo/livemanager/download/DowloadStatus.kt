/*
 * The three states a download emits: progress, failure carrying the exception, or success with uri
 * and path.
 */
package com.wellazo.livemanager.download

import android.net.Uri

sealed class DowloadStatus{
    class DowloadProcess(val currentLength: Long, val length: Long, val process: Float): DowloadStatus()
    class DowloadErron(val t: Throwable): DowloadStatus()
    class DowloadSuccess(val uri: Uri, val filePath:String): DowloadStatus()
}
