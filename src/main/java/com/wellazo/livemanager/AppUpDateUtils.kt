/*
 * Shows an app-update prompt and, if the user accepts, downloads the package through the live room
 * service while a progress dialog tracks it. appUpdate builds the prompt from the version, remark
 * and forceUpdate flag. Its update button hands off to updateDownload, which sets up the service,
 * starts the download and routes success to onDownloadComplete and errors to onClickDismiss.
 * Cancelling from the prompt's close icon or the progress dialog's cancel button also calls
 * cancelRequest on the same service reference.
 */
package com.wellazo.livemanager

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.daimajia.numberprogressbar.NumberProgressBar
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_network_kt.DownloadCallback

class AppUpDateUtils {
    private var builder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null

    /**
     * Resolved through lazy on first access and then held, so the setup, download and cancel calls
     * all go through one reference.
     */
    protected val roomService: LiveRoomService by lazy {
        LiveRoomService.sharedInstance()
    }

    // 对外提供的单例
    companion object {
        /**
         * Created by the first getInstance call and reused after that. It is a public var, so
         * assigning it replaces the instance later callers get.
         */
        var mAppUpdateUtils: AppUpDateUtils? = null
        fun getInstance(): AppUpDateUtils {
            if (mAppUpdateUtils == null) {
                mAppUpdateUtils = AppUpDateUtils()
            }
            return mAppUpdateUtils!!
        }
    }

    /**
     * Log tag for the download error and progress messages.
     */
    val TAG = "AppUpDateUtils"


    /**
     * forceUpdate 0 shows the close and ignore controls; 1 hides them. Any other value leaves them
     * as the layout defines.
     */
    fun appUpdate(
        context: Context,
        fileName: String,
        downLoadUrl: String,
        version: String?,
        remark: String?,
        forceUpdate: Int,
        callback: DownloadInstallCallback
    ) { //        升级类型 0自由选择升级 1强制升级
        // Inflated with a null root and attachToRoot false; the dialog takes the view through
        // setView below.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_update, null, false)

        val builder =
            AlertDialog.Builder(context);
        val dialog = builder.create()
        val window = dialog.window
        // Replacing the window background with a transparent colour leaves only the inflated
        // layout visible as the dialog's body.
        window!!.setBackgroundDrawableResource(R.color.transparent)

        dialog.setView(inflate)
        val tvVersion = inflate.findViewById<TextView>(R.id.tv_version)
        val tv_remark = inflate.findViewById<TextView>(R.id.tv_remark)
        val btnUpdate = inflate.findViewById<Button>(R.id.btn_update)
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)
        val tv_ignore = inflate.findViewById<TextView>(R.id.tv_ignore)
        // Closing also cancels any service request, whereas the ignore text below only dismisses
        // and notifies.
        iv_close.setOnClickListener {
            dialog.dismiss()
            roomService.cancelRequest()
            callback.onClickDismiss()
        }
        tv_ignore.setOnClickListener {
            dialog.dismiss()
            callback.onClickDismiss()
        }
        // Only null hides the remark; an empty string still shows a blank, visible view.
        if (remark != null) {
            tv_remark.visibility = View.VISIBLE
            tv_remark.text = remark
        } else {
            tv_remark.visibility = View.GONE
        }
        // A null version sets empty text.
        tvVersion.text = version
        // Both handled values block dismissal by back press or outside touch. For a value such as
        // 2, neither branch runs and the dialog keeps its default cancel behaviour.
        when (forceUpdate) {
            0 -> {
                iv_close.visibility = View.VISIBLE
                tv_ignore.visibility = View.VISIBLE
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false)
            }
            1 -> {
                iv_close.visibility = View.GONE
                tv_ignore.visibility = View.GONE
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false)
            }
        }
        // The prompt closes before the download starts, and forceUpdate is passed on so a forced
        // update also gets a progress dialog without a cancel button.
        btnUpdate.setOnClickListener {
            dialog.dismiss()
            updateDownload(forceUpdate, context, fileName, downLoadUrl, callback)

        }
        dialog.show()

    }

    /**
     * 下载最新版本
     */
    private fun updateDownload(
        force: Int,
        mContext: Context,
        fileName: String,
        downloadUrl: String,
        callback: DownloadInstallCallback
    ) {

        val dialog: MaterialDialog
        // Only 1 builds a non-cancelable dialog with no buttons. Any other value, including 0,
        // adds a cancel button that stops the request and reports onClickDismiss.
        if (force == 1) {
            dialog = MaterialDialog.Builder(mContext)
                .customView(R.layout.layout_app_update_download, false)
                .title("更新下载中...")
                .cancelable(false)
                .build()
        } else {
            dialog = MaterialDialog.Builder(mContext)
                .customView(R.layout.layout_app_update_download, false)
                .title("更新下载中...")
                .negativeText("取消下载")
                .negativeColor(MyApp.mContext!!.resources.getColor(R.color.color_999))
                .onNegative { dialog, _ ->
                    roomService.cancelRequest()
                    callback.onClickDismiss()
                    dialog.dismiss()
                }
                .build()
        }
        val customView = dialog.customView
        val bar = customView?.findViewById<NumberProgressBar>(R.id.npb_download)
        // downloadFile runs only once the service is set up
        roomService.setupWithOptions(mContext, "YOUR_APP_KEY")
        // Both outcomes close the progress dialog: success hands the Uri and path to the caller,
        // and errors go to onClickDismiss.
        roomService.downloadFile(
            mContext,
            fileName,
            downloadUrl,
            object : DownloadCallback {
                override fun success(info: Uri?, filePath: String) {
                    // Dismissed first, so the caller receives the file with the progress dialog
                    // already closed.
                    dialog.dismiss()
                    callback.onDownloadComplete(info, filePath)
                }

                // On failure the progress dialog closes and callback is told, as on a cancel.
                override fun error(msg: Throwable) {
                    Log.d(TAG, "error:" + msg.message)
                    dialog.dismiss()
                    callback.onClickDismiss()
                }

                override fun progress(downloadedSize: Long, length: Long, process: Float) {
                    Log.d(
                        TAG,
                        "progress:" + downloadedSize + "---" + length + "-----" + process + " "
                    )
                    // Scales process by 100 and truncates, so a process of 0.375 sets the bar to
                    // 37.
                    bar!!.progress = (process * 100).toInt()
                }
            })
        dialog.show()


    }

    /**
     * 使用通知栏显示下载进度
     */
    private fun initNotification() {
        // Relies on the application context in MyApp and throws if it is still null.
        notificationManager =
            MyApp.mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder = NotificationCompat.Builder(MyApp.mContext!!)
        // A max-priority notification that is not auto-cancelled. It starts a determinate bar at 0
        // of 100, matching the 0% text.
        builder!!
            .setContentTitle("正在更新...")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    MyApp.mContext!!.resources,
                    R.mipmap.ic_launcher_round
                )
            )
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(false)
            .setContentText(
                "下载进度:0%"
            )
            .setProgress(
                100, 0, false
            )
        notification = builder!!.build()
    }


}
