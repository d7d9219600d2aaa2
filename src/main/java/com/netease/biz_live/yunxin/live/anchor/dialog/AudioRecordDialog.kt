/*
 * Records a voice message while a speech recognizer transcribes it, then sends the recording with
 * its transcript. When the view is set up, the recognizer starts listening, and its
 * begin-of-speech callback starts the AAC recorder. Recognition results are merged by their sn
 * field into audioText. A final result with text completes the recording, which leads to
 * onRecordSuccess sending the file and notifying the listener. An empty final result, an error,
 * the close or cancel buttons, or a dismissal without pressing end cancels the recording instead.
 * A one-second timer shows elapsed seconds and stops listening at 60, and the isEnd flag tells
 * onDismiss whether to cancel.
 */
package com.netease.biz_live.yunxin.live.anchor.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.dialog.BaseBottomDialog
import com.netease.biz_live.yunxin.live.utils.JsonParser
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.nertc.demo.ext.loadGif
import java.io.File
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

/**
 * The recognizer comes from the caller and is only started, stopped or cancelled here. The dialog
 * is also the recorder's callback and the click handler for its three buttons.
 */
class AudioRecordDialog constructor(private val mContext: Context, private val mIat: SpeechRecognizer) :
    BaseBottomDialog(), IAudioRecordCallback, View.OnClickListener {
    private var ivClose: ImageView? = null
    private var tvCancel: TextView? = null
    private var tvEnd: TextView? = null
    private var ivRecordIng: ImageView? = null
    private var audioMessageHelper: AudioRecorder? = null
    var timer: Timer? = null
    /**
     * Holds the elapsed seconds. It is shown before being incremented, so the first tick shows
     * "0s"; the tick that shows "59s" raises it to 60 and stops listening.
     */
    var cnt: Int = 0
    var tvCountTime: TextView? = null
    private val roomService by lazy {
        LiveRoomService.sharedInstance()
    }

    private var audioText: String? = null

    // 点了结束：最终识别结果决定是否发送；其他方式关闭弹窗不发送
    private var isEnd = false

    private var msgSendListener: OnMsgSendListener? = null

    interface OnMsgSendListener {
        fun onMsgSend(audioFile: File?, audioLength: Long, extra: String)
    }

    // 用HashMap存储听写结果
    private val mIatResults: HashMap<String, String> = LinkedHashMap()

    fun getMIat(): SpeechRecognizer {
        return mIat
    }

    protected fun getAudioMessageHelper(): AudioRecorder? {
        return audioMessageHelper
    }

    protected fun setAudioMessageHelper(audioMessageHelper: AudioRecorder?) {
        this.audioMessageHelper = audioMessageHelper
    }

    @JvmName("roomServiceInstance")
    protected fun getRoomService(): LiveRoomService {
        return roomService
    }

    override fun getResourceLayout(): Int {
        return R.layout.layout_record
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        ivClose = rootView.findViewById(R.id.iv_close)
        tvCancel = rootView.findViewById(R.id.tv_cancel)
        tvEnd = rootView.findViewById(R.id.tv_end)
        ivRecordIng = rootView.findViewById(R.id.iv_record_ing)
        tvCountTime = rootView.findViewById(R.id.tv_count_time)
        // Must run before startListening, because onBeginOfSpeech starts recording through this
        // helper and does nothing while it is null.
        initAudioRecord()

        // 开始语音识别
        var ret = this.mIat.startListening(mRecognizerListener)
        // A failure is only logged, and the timer still starts.
        if (ret != 0){
            ALog.d("xn","听写失败，code:" + ret)
        }

        //控制录音时间， 超出60秒取消录音
        val timer = Timer("",false)

        timer.scheduleAtFixedRate(
            object: TimerTask() {
                override fun run() {

                    // The tick hops to the UI thread, so both the TextView update and every change
                    // to cnt happen on that thread.
                    ThreadUtils.runOnUiThread {

                        this@AudioRecordDialog.tvCountTime?.let {
                            it.text = "${cnt++}s"
                        }
                        ALog.d("xn","当前秒数" + cnt)
                        if(cnt>=60){
                            // stopListening rather than cancel, so the recognizer can still
                            // deliver a last result; that result, not this tick, ends or cancels
                            // the recording.
                            this@AudioRecordDialog.timer?.cancel()
                            getMIat().stopListening()
                        }
                    }
                }
            }, 0, 1000)  //立即开始，每隔 1 秒钟执行一次

        this.timer = timer
    }

    fun setOnMsgSendListener(listener: OnMsgSendListener) {
        this.msgSendListener = listener
    }

    override fun initData() {
        super.initData()
        this.ivClose?.setOnClickListener(this)
        this.tvCancel?.setOnClickListener(this)
        this.tvEnd?.setOnClickListener(this)
        this.ivRecordIng?.loadGif(R.drawable.icon_record)
    }


    private fun initAudioRecord() {
        if (audioMessageHelper == null) {
            // Created once per dialog with the AAC type and this dialog as its callback; later
            // calls reuse it.
            audioMessageHelper = AudioRecorder(mContext, RecordType.AAC, 60, this)
        }
    }

    private fun onStartAudioRecord() {
        if (audioMessageHelper != null) {
            audioMessageHelper!!.startRecord()
        }
    }

    private fun onEndAudioRecord(cancel: Boolean) {
        if (audioMessageHelper != null) {
            audioMessageHelper!!.completeRecord(cancel)
        }
    }

    override fun onRecordReady() {}

    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {

    }

    /**
     * Reached after completeRecord(false), which in this class is only called from a non-empty
     * last recognition result.
     */
    override fun onRecordSuccess(
        audioFile: File?,
        audioLength: Long,
        recordType: RecordType?
    ) {
        // A message is sent only after at least one recognition result has set audioText. The file
        // is sent together with that transcript.
        audioText?.let {
            roomService.sendAudioMessage(
                audioFile!!,
                audioLength,
                it
            )
            this.msgSendListener?.onMsgSend(
                audioFile, audioLength,audioText!!
            )
        }
    }

    override fun onRecordFail() {
        ALog.d("xn", "fail")
    }

    override fun onRecordCancel() {
        ALog.d("xn", "cancel")
    }

    override fun onRecordReachedMaxTime(maxTime: Int) {}

    /**
     * Close and cancel behave the same way. End only stops listening and leaves the recording
     * running, so the last onResult decides between sending and cancelling. isEnd is set before
     * dismiss so that onDismiss does not cancel the recognizer.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_close -> {
                mIat.cancel()
                onEndAudioRecord(true)
                timer?.cancel()
                dismiss()
            }
            R.id.tv_cancel -> {
                mIat.cancel()
                onEndAudioRecord(true)
                timer?.cancel()
                dismiss()
            }
            R.id.tv_end -> {
                isEnd = true
                mIat.stopListening()
                timer?.cancel()
                dismiss()
            }
        }
    }



    private val mRecognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            ALog.d("xn", "begin")
            onStartAudioRecord()
        }

        // Cancels the recording and closes the dialog. Unless end was pressed, onDismiss then also
        // cancels the recognizer.
        override fun onError(error: SpeechError) {
            onEndAudioRecord(true)
            dismiss()
            ALog.d("xn", "onError " + error.getPlainDescription(true))
        }

        override fun onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            ALog.d("xn", "end")
        }

        override fun onResult(
            results: RecognizerResult,
            isLast: Boolean
        ) {
            ALog.d("xn", results.getResultString())


            // The text and the sn come from the same JSON string. If that string is not valid
            // JSON, sn stays null and this fragment's text is dropped.
            val text = JsonParser.parseIatResult(results.getResultString())
            // 如果isLast参数为true，则表示是最后一个分片，其内容可能为空
            var sn: String? = null
            // 读取json结果中的sn字段
            try {
                val resultJson = JSONObject(results.getResultString())
                sn = resultJson.optString("sn")
            } catch (e: JSONException) {
                e.printStackTrace()
            }


            sn?.let {
                mIatResults[it] = text
            }

            // The transcript is rebuilt from every stored segment on each result. For example, sn
            // 1 "hello" and sn 2 "world" give "helloworld"; a later result for sn 1 replaces
            // "hello" but keeps its position first.
            val resultBuffer = StringBuffer()
            for (key in mIatResults.keys) {
                resultBuffer.append(mIatResults[key])
            }


            ALog.d("xn", "" + resultBuffer.toString())
            audioText = resultBuffer.toString()


            // Only the last fragment ends the recording. An empty transcript cancels it, and any
            // text completes it so the file can be sent.
            if (isLast) {
                if (TextUtils.isEmpty(resultBuffer.toString())) {
                    onEndAudioRecord(true)
                    dismiss()
                } else {
                    onEndAudioRecord(false)
                    dismiss()
                }
                ALog.d("xn", "onResult 结束")
            }
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            ALog.d("xn", "当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.size)
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }

    //取消， 关闭数据释放
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //取消倒计时
        timer?.cancel()
        // After end is pressed, the recognizer and recorder are left running here, so the pending
        // last result can still complete or cancel the recording.
        if (!isEnd) {
            mIat.cancel()
            onEndAudioRecord(true)
        }
    }



    /**
     * In landscape, the dialog sits at the right edge with half the screen width and full height;
     * on a 1920-pixel-wide screen, that is 960 pixels. In portrait, it spans the full width at the
     * bottom and wraps its content height.
     */
    override fun initParams() {
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            if (requireActivity().resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                window.setBackgroundDrawableResource(R.drawable.white_corner_right_dialog_bg)
                params.gravity = Gravity.RIGHT
                params.width = ScreenUtils.getScreenWidth() / 2
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                window.setBackgroundDrawableResource(R.mipmap.bg_dialog_audio_record)

                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = params
        }
        isCancelable = true
    }



}
