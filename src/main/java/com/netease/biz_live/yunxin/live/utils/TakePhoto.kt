package com.netease.biz_live.yunxin.live.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo

/**
 * 从相册选图片/视频，结果回到activity的onActivityResult（REQUEST_PICK_IMAGE / REQUEST_PICK_VIDEO）
 * orientation：选择界面的方向，横屏直播传0（SCREEN_ORIENTATION_LANDSCAPE）
 */
class TakePhoto(private val activity: Activity) {

    companion object {
        const val REQUEST_PICK_IMAGE = 1001
        const val REQUEST_PICK_VIDEO = 1002
    }

    fun onPickMultiple(limit: Int, orientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        pick("image/*", limit, orientation, REQUEST_PICK_IMAGE)
    }

    fun onPickVideoFromLibrary(limit: Int, orientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        pick("video/*", limit, orientation, REQUEST_PICK_VIDEO)
    }

    private fun pick(type: String, limit: Int, orientation: Int, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = type
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1)
        intent.putExtra("orientation", orientation)
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }
}
