/*
 * Plays the video at url in a full-window dialog fragment with a seek bar, elapsed and total time
 * labels, a play/pause button and two close buttons. onCreateView binds the views, sets the
 * listeners and starts playback. Once the player is prepared, a main-thread Handler loop copies
 * the playback position into the seek bar and the elapsed label. onStart then sizes the window and
 * views for the current orientation, so it depends on initView having stored the views.
 * onDestroyView removes the pending callback, which ends the loop.
 */
package com.netease.biz_live.yunxin.live.dialog

import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.utils.SpUtils
import com.taldavan.ext.stringForTime

/**
 * initView, initData and initParams are open for subclasses to override. url is read only once,
 * when initView passes it to the VideoView.
 */
open class PlayVideoDialog constructor(private val url: String = "") : DialogFragment() {

    private var videoBg: ImageView? = null
    private var videoView: VideoView? = null
    private var seekBar: SeekBar? = null
    private var tv_current: TextView? = null
    private var tv_Total: TextView? = null

    private var iv_pause: ImageView? = null
    private var ivClose: ImageView? = null
    private var ivClose2: ImageView? = null

    private var isPause = false
    /**
     * The handler is bound to the main looper, so refreshUI and its view updates run on the UI
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var runnable = Runnable{ refreshUI() }

    /**
     * This reschedules itself every 500 ms whether or not the video is playing, so while paused
     * the bar and time keep their last values. It stops when the view is destroyed.
     */
    private fun refreshUI() {
        if (videoView != null && videoView!!.isPlaying) {
            val position = videoView?.currentPosition
            // The position and seekBar.max both come from the VideoView in the same units, so
            // progress maps straight onto the bar. For example, 30000 of 120000 puts the thumb a
            // quarter of the way along.
            position?.let { seekBar?.progress = it }
            tv_current?.text = position?.stringForTime()
        }
        handler.postDelayed(runnable, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_layout_video, container, false)
        initView(view)
        return view
    }

    /**
     * The callback is removed before the view is torn down, so the self-rescheduling loop stops
     * touching views that are gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    /**
     * onStart can run again when the dialog comes back to the foreground, so the sizing is
     * recomputed and the elapsed label is reset to 00:00 each time.
     */
    override fun onStart() {
        super.onStart()
        initParams()
        initData()
    }

    protected open fun initView(rootView: View) {
        videoView = rootView.findViewById(R.id.videoView)
        seekBar = rootView.findViewById(R.id.seekbar)
        tv_current = rootView.findViewById(R.id.tv_current)
        tv_Total = rootView.findViewById(R.id.tv_total)
        iv_pause = rootView.findViewById(R.id.iv_play_state)
        ivClose = rootView.findViewById(R.id.iv_close)
        ivClose2 = rootView.findViewById(R.id.iv_close_2)
        videoBg = rootView.findViewById(R.id.videoBg)

        videoView?.setOnCompletionListener(MyPlayerPlayCompleteListener())
        // The refresh loop starts only once the media is prepared and its duration is known. That
        // duration also sets the seek bar's max and the total label.
        videoView?.setOnPreparedListener {
                handler.postDelayed(runnable, 0)
                seekBar?.max = videoView?.duration!!
                tv_Total?.text = (videoView?.duration)?.stringForTime()
        }

        videoView?.setVideoURI(Uri.parse(url))
        videoView?.start()

        ivClose?.setOnClickListener { dismiss() }
        ivClose2?.setOnClickListener { dismiss() }

        // This toggles playback based on whether the player is playing. Pausing is skipped when
        // canPause() returns false, and the icon is set after each pause or start.
        iv_pause?.setOnClickListener {
            if (videoView != null && videoView!!.isPlaying) {
                if (videoView?.canPause() == true) {
                    videoView?.pause()
                    iv_pause?.setImageResource(R.mipmap.icon_dialog_pause)
                }
            } else {
                videoView?.start()
                iv_pause?.setImageResource(R.mipmap.icon_dialog_play)
            }
        }

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeking happens only when a drag ends and only while the video is playing. A drag
            // made while paused moves the bar but not the playback position, until playback
            // resumes and the refresh loop overwrites the bar.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress
                if (videoView != null && videoView!!.isPlaying) {
                    if (progress != null) {
                        videoView?.seekTo(progress)
                    }
                }
            }
        })
    }

    protected open fun initData() {
        tv_current?.text = "00:00"
    }

    protected open fun initParams() {
        // 占据屏幕
        dialog?.window?.let {
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }

        // Both casts require videoBg and videoView to sit in a ConstraintLayout.
        val layoutParams = (videoBg?.layoutParams) as ConstraintLayout.LayoutParams
        val videoParams = (videoView?.layoutParams) as ConstraintLayout.LayoutParams

        // Each size is the screen size minus fixed dp margins. For example, in landscape on a 2000
        // px wide screen where 282 dp is 846 px, the background is 1154 px wide, and the video
        // width keeps its laid-out value. Landscape shows ivClose2 and portrait shows ivClose; any
        // other orientation changes neither sizes nor buttons.
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ScreenUtils.getScreenWidth() -  SpUtils.dp2pix(requireContext(), 282F)
            layoutParams.height = ScreenUtils.getScreenHeight() - SpUtils.dp2pix(requireContext(), 76F)
            videoParams.height = ScreenUtils.getScreenHeight() - SpUtils.dp2pix(requireContext(), 76F)
            ivClose?.visibility = View.GONE
            ivClose2?.visibility = View.VISIBLE
        } else if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ivClose?.visibility = View.VISIBLE
            ivClose2?.visibility = View.GONE
            layoutParams.width = ScreenUtils.getScreenWidth() - SpUtils.dp2pix(requireContext(), 76F)
            layoutParams.height = ScreenUtils.getScreenHeight() - SpUtils.dp2pix(requireContext(), 230F)
            videoParams.height = ScreenUtils.getScreenHeight() - SpUtils.dp2pix(requireContext(), 76F)
            videoParams.width = ScreenUtils.getScreenWidth() - SpUtils.dp2pix(requireContext(), 76F)
        }

        videoBg?.layoutParams = layoutParams
        videoView?.layoutParams = videoParams

        isCancelable = true // 默认可以点返回关闭
    }

    class MyPlayerPlayCompleteListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
        }
    }

}
