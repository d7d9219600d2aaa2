/*
 * Opens a system content chooser for images or videos and later copies the returned items into
 * cacheDir/picked. The limit given to the pick call is kept in a field and applied when
 * pickedFiles reads the result, so pickedFiles should handle the result of this instance's most
 * recent pick.
 */
package com.netease.biz_live.yunxin.live.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import java.io.File

/**
 * 从相册选图片/视频，结果回到activity的onActivityResult（REQUEST_PICK_IMAGE / REQUEST_PICK_VIDEO）
 * orientation：选择界面的方向，横屏直播传0（SCREEN_ORIENTATION_LANDSCAPE）
 */
class TakePhoto(private val activity: Activity) {

    companion object {
        const val REQUEST_PICK_IMAGE = 1001
        const val REQUEST_PICK_VIDEO = 1002
    }

    // 最多可选几个
    private var limit = 1

    fun onPickMultiple(limit: Int, orientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        pick("image/*", limit, orientation, REQUEST_PICK_IMAGE)
    }

    fun onPickVideoFromLibrary(limit: Int, orientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        pick("video/*", limit, orientation, REQUEST_PICK_VIDEO)
    }

    /**
     * 选择结果里的图片/视频拷到缓存目录，返回拷好的文件
     */
    fun pickedFiles(data: Intent?): List<File> {
        val clip = data?.clipData
        // Multiple selections arrive as clipData and a single one as data; if neither is present,
        // the list is empty.
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        val dir = File(activity.cacheDir, "picked")
        dir.mkdirs()
        // Items beyond limit are dropped, a limit of 0 returns nothing, and URIs whose stream
        // cannot be opened are skipped.
        return uris.take(limit).mapNotNull { uri ->
            val file = File(dir, System.currentTimeMillis().toString() + "_" + (uri.lastPathSegment ?: "").substringAfterLast('/'))
            activity.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file
            }
        }
    }

    private fun pick(type: String, limit: Int, orientation: Int, requestCode: Int) {
        this.limit = limit
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = type
        // Multiple selection is offered only when limit is above 1.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1)
        intent.putExtra("orientation", orientation)
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }
}
