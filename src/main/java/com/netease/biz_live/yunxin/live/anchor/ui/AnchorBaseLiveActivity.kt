/*
 * Runs an anchor's live session. Once camera and microphone permissions are granted, it starts the
 * local preview and lets the anchor set the title, beauty, filter, resolution, orientation and
 * audio/video switches. It then creates a new room or resumes one and swaps the preview for the
 * live controls. Subclasses supply the container layout, the room in progress, the entrance list
 * and the post dialog. The activity is the room service's delegate from initView until onDestroy.
 * Chat join and leave notices are queued and shown one at a time through mHandler and a fade
 * animation. liveInfo stays null until a room is entered.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.databinding.BeautyDialogLayoutBinding
import com.netease.biz_live.databinding.FilterDialogLayoutBinding
import com.netease.biz_live.databinding.LiveAnchorBaseLayoutBinding
import com.netease.biz_live.yunxin.live.anchor.beauty.NEEffectEnum
import com.netease.biz_live.yunxin.live.anchor.dialog.EntranceListDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.HorizentalLiveManageDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveAnnounceDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveHdDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveManageDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveOritationDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveSettingDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.MoreActionDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.SilkListDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.UserManageDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.UserManageListDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.fragment.ReceiveExitMsgDialog
import com.netease.biz_live.yunxin.live.audience.utils.InputUtils
import com.netease.biz_live.yunxin.live.audience.utils.TestInputUtils
import com.netease.biz_live.yunxin.live.dialog.PlayVideoDialog
import com.netease.biz_live.yunxin.live.dialog.OffSilkDialog
import com.netease.biz_live.yunxin.live.dialog.TipsDialog
import com.netease.biz_live.yunxin.live.utils.LinkManageUtil
import com.netease.biz_live.yunxin.live.utils.LiveManager
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBean
import com.netease.yunxin.lib_live_room_service.delegate.LiveRoomDelegate
import com.netease.yunxin.lib_live_room_service.impl.AudioOption
import com.netease.yunxin.lib_live_room_service.impl.VideoOption
import com.netease.yunxin.lib_live_room_service.param.ErrorInfo
import com.netease.yunxin.lib_live_room_service.param.CreateRoomParam
import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.RecyclerviewCallBack
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.basic.BaseActivity

/**
 * 主播直播间：权限 -> 预览（标题、封面、美颜、滤镜、清晰度、横竖屏、音视频开关）-> 开播/继续直播 -> 直播中操作 -> 暂停/结束
 * intent参数：type 0新开播 1继续直播，cover 封面，title 标题，liveId 主播的直播间id
 */
abstract class AnchorBaseLiveActivity : BaseActivity(), LiveRoomDelegate {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_COVER = "cover"
        const val KEY_TITLE = "title"
        const val KEY_LIVE_ID = "liveId"

        // 应用的云信app key（占位）
        const val APP_KEY = "YOUR_APP_KEY"
    }

    val baseViewBinding: LiveAnchorBaseLayoutBinding by lazy {
        LiveAnchorBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access; initView configures it and then registers this activity as its
     * delegate.
     */
    val roomService: LiveRoomService by lazy(AnchorBaseLiveActivityRoomServiceProvider)

    //摄像头、麦克风状态
    var cameraOn: Boolean? = true
    /**
     * Read when the more-actions and settings dialogs open, passed to createRoom, and applied in
     * onLiveStarted. A change made in the preview therefore carries into the live session.
     */
    var audioOn: Boolean? = true
    //前置/后置摄像头，预览里切换后带进直播
    private var frontCam = true

    //用户进出提示队列
    val userInOutList = mutableListOf<String>()
    /**
     * True while a tip is showing or scheduled. onUserInOut posts to mHandler only when this is
     * false, so only one display chain runs at a time.
     */
    var notifyUserInOut = false
    /**
     * Runs on the main thread. Message 0 shows the next queued tip, and returning true marks every
     * message as handled.
     */
    val mHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 0) {
            showUserInOut()
        }
        true
    }

    //回复的内容
    var replyContent: String? = null
    var replyText: String? = null
    var replyMsg: ChatRoomMessage? = null

    // 0新开播 1继续直播
    protected var liveType = 0
    protected var liveCover: String? = null
    protected var liveTitle: String? = null
    /**
     * Null until onLiveStarted. onConfigurationChanged and onRestart use it to tell the preview
     * from a live session, and closeLive and startToUserManage read room IDs from it.
     */
    var liveInfo: LiveInfo? = null
    /**
     * Empty when the intent carries no liveId extra; the entrance dialogs and the library page
     * receive it.
     */
    var liveId = ""

    //清晰度
    protected var hdId = ""
    /**
     * 1280x720 until LiveHdDialog reports a choice. createRoomParam reads these values for both
     * new and resumed rooms.
     */
    protected var videoWidth = 1280
    protected var videoHeight = 720

    /**
     * Created on first use and then reused, so each confirmation only replaces the text and
     * actions.
     */
    private var tipsDialog: OffSilkDialog? = null
    private var pauseDialog: TipsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //init room orientation
        if (spUtil.getInt("SP_user_oritation", 0) == 1) {
            // The value that startLive last saved (1 for landscape) is restored before the layout
            // is set, so the preview opens in the orientation used the last time the anchor went
            // live.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(baseViewBinding.root)
        liveType = intent.getIntExtra(KEY_TYPE, 0)
        liveCover = intent.getStringExtra(KEY_COVER)
        liveTitle = intent.getStringExtra(KEY_TITLE)
        // A missing extra becomes an empty string instead of null.
        liveId = intent.getStringExtra(KEY_LIVE_ID).orEmpty()
        // The subclass fills its container before the permission check, so its views exist by the
        // time initView runs.
        initContainer()
        requestPermissions()
    }

    /**
     * 子类在fly_container里放入自己的布局
     */
    abstract fun initContainer()

    private fun requestPermissions() {
        // Only permissions that are not yet granted are collected.
        val missedPermissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // When both are already granted, initView runs at once. Otherwise the callback receives
        // the missing list and handles the result.
        if (missedPermissions.isEmpty()) {
            initView()
        } else {
            PermissionUtils.permission(*missedPermissions.toTypedArray())
                .callback(AnchorBaseLiveActivityPermissionCallback(missedPermissions, this))
                .request()
        }
    }

    /**
     * 权限通过后初始化：直播服务、预览、按钮
     */
    open fun initView() {
        // The service must be configured and this activity registered before the preview canvas
        // and any room call, since all of them go through roomService.
        roomService.setupWithOptions(this, APP_KEY)
        roomService.addDelegate(this)
        // 主播自己的画面：从预览起到直播中都在videoView里
        roomService.videoOption.setupLocalVideoCanvas(baseViewBinding.videoView, true)
        // The preview starts as soon as the canvas is attached, so the anchor sees the camera
        // before going live.
        NERtcEx.getInstance().startVideoPreview()
        TestInputUtils.registerSoftInputListener(this, AnchorBaseLiveActivityInputParamHelper(this))
        showPreview()
        baseViewBinding.ivClose.setOnClickListener { showLiveManageDialog() }
        baseViewBinding.ivPutJinnang.setOnClickListener { showSilkDialog() }
        baseViewBinding.ivMore.setOnClickListener {
            // The dialog opens showing the current camera and microphone states.
            val moreActionDialog = MoreActionDialog(cameraOn!!, audioOn!!)
            moreActionDialog.registerOnItemClickListener(
                AnchorBaseLiveActivityMoreActionItemClickListener(moreActionDialog, this)
            )
            moreActionDialog.show(supportFragmentManager, "anchorBaseLiveActivity-moreAction")
        }
        baseViewBinding.crvMsgList.setOnClickListner(object : RecyclerviewCallBack<ChatRoomMessage> {
            override fun success(t: ChatRoomMessage, view: View) {
                // A video message plays unless its nickname was tapped. Otherwise, a message
                // received from someone else opens the user menu, and the anchor's own messages do
                // nothing.
                if (t.msgType == MsgTypeEnum.video && view.id != R.id.tv_msg_nick) {
                    playVideo(t)
                } else if (t.direct == MsgDirectionEnum.In) {
                    // 只管理观众，自己发的消息不弹
                    showUserManageListDialog(t)
                }
            }
        })
        baseViewBinding.tvSend.setOnClickListener { sendChatMsg(baseViewBinding.etRoomMsgTest) }
        // A resumed session skips the preview: continueLive hides the panel that showPreview has
        // just made visible.
        if (liveType == 1) {
            // 继续直播不再预览，直接回到直播间
            continueLive()
        }
    }

    /**
     * 横竖屏各有一个预览面板
     */
    private fun previewView(): View {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            baseViewBinding.previewAnchorHorizental
        } else {
            baseViewBinding.previewAnchor
        }
    }

    /**
     * Shows only the panel for the current orientation and hides the live controls. It then
     * rebinds every preview button on that panel, which is why it can run again after each
     * rotation.
     */
    private fun showPreview() {
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        baseViewBinding.previewAnchor.visibility = if (landscape) View.GONE else View.VISIBLE
        baseViewBinding.previewAnchorHorizental.visibility = if (landscape) View.VISIBLE else View.GONE
        baseViewBinding.llyControl.visibility = View.GONE
        baseViewBinding.clyAnchorInfo.visibility = View.GONE
        val preview = previewView()
        val edtTitle = preview.findViewById<EditText>(R.id.edt_live_title)
        // The title field is filled only when liveTitle has text; otherwise it keeps what the
        // layout holds.
        if (!liveTitle.isNullOrEmpty()) {
            edtTitle?.setText(liveTitle)
        }
        preview.findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }
        preview.findViewById<View>(R.id.iv_camera_switch)?.setOnClickListener { switchCamera() }
        // The camera icon and the switch row both toggle the camera.
        preview.findViewById<View>(R.id.lly_switch)?.setOnClickListener { switchCamera() }
        preview.findViewById<View>(R.id.lly_beauty)?.setOnClickListener { showBeautyDialog() }
        preview.findViewById<View>(R.id.lly_filter)?.setOnClickListener { showCustomFilterDialog() }
        preview.findViewById<View>(R.id.lly_hd)?.setOnClickListener {
            val hdDialog = LiveHdDialog(this, hdId)
            hdDialog.addOnHdChangeListener(object : LiveHdDialog.OnHdChangeListener {
                override fun onhdChanged(id: String?, width: Int?, height: Int?) {
                    // A null value keeps the previous setting, so a partial report changes only
                    // the fields it supplies.
                    hdId = id ?: hdId
                    videoWidth = width ?: videoWidth
                    videoHeight = height ?: videoHeight
                }
            })
            hdDialog.show(supportFragmentManager, "anchorBaseLiveActivity-hd")
        }
        preview.findViewById<View>(R.id.lly_oritation)?.setOnClickListener {
            LiveOritationDialog(this).show(supportFragmentManager, "anchorBaseLiveActivity-oritation")
        }
        preview.findViewById<View>(R.id.lly_setting)?.setOnClickListener {
            // The settings dialog takes the audio state first and the camera state second.
            LiveSettingDialog(this, audioOn!!, cameraOn!!)
                .setOnItemCheckedChangeListner(object : LiveSettingDialog.OnItemCheckedChangeListener {
                    override fun oncheckedChanged(itemView: View, state: Boolean) {
                        // Only the audio and video switches are handled; checks from any other
                        // view are ignored.
                        if (itemView.id == R.id.sw_audio) {
                            audioOn = state
                        } else if (itemView.id == R.id.sw_video) {
                            cameraOn = state
                        }
                    }
                })
                .show(supportFragmentManager, "anchorBaseLiveActivity-setting")
        }
        preview.findViewById<View>(R.id.lly_entrance)?.setOnClickListener {
            roomService.getLiveConfig(liveId, AnchorBaseLiveActivityLanternConfigCallback(this))
        }
        preview.findViewById<View>(R.id.ll_post)?.setOnClickListener { showAnnounceDialog() }
        preview.findViewById<Button>(R.id.btn_start_live)?.setOnClickListener {
            // liveTitle is updated only here, from the title field of the panel that was showing
            // when the button was pressed.
            liveTitle = edtTitle?.text?.toString()
            startLive()
        }
    }

    /**
     * 横竖屏切换（LiveOritationDialog）后换对应的预览面板
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The preview is rebuilt only while no room has been entered and the live controls are
        // hidden. During a session, rotation leaves the layout alone.
        if (liveInfo == null && baseViewBinding.llyControl.visibility != View.VISIBLE) {
            showPreview()
        }
    }

    private fun createRoomParam(): CreateRoomParam {
        return CreateRoomParam(
            videoWidth = videoWidth,
            videoHeight = videoHeight,
            frameRate = NERtcVideoConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15,
            isFrontCam = frontCam,
            mAudioScenario = 0,
            userId = spUtil.getString("SP_user_uid", "").orEmpty().ifEmpty { "0" },
            hdId = hdId
        )
    }

    /**
     * Shared by startLive and continueLive. Only a non-null LiveInfo moves the screen into live
     * mode. An error hides the loading indicator and shows the server message.
     */
    private val liveCallback = object : NetRequestCallback<LiveInfo>() {
        override fun success(info: LiveInfo?) {
            if (info != null) {
                onLiveStarted(info)
            }
        }

        override fun error(code: Int, msg: String) {
            baseViewBinding.ivLoading.visibility = View.GONE
            ToastUtils.showShort(msg)
        }
    }

    /**
     * 开播：创建直播间，进入RTC频道与聊天室
     */
    private fun startLive() {
        val direction =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0
        spUtil.putInt("SP_user_oritation", direction)
        baseViewBinding.ivLoading.visibility = View.VISIBLE
        // The two zeros are passed straight through to createRoom. The audio and camera switches
        // chosen in the preview go with the request.
        roomService.createRoom(createRoomParam(), audioOn!!, cameraOn!!, direction, 0, liveCallback)
    }

    /**
     * 继续直播：取回进行中的直播间再进入
     */
    private fun continueLive() {
        baseViewBinding.ivLoading.visibility = View.VISIBLE
        // Hides the preview panel for the current orientation while the subclass fetches the room.
        previewView().visibility = View.GONE
        getLivingRoom {
            // The room in progress is resumed with the same parameters a new room would get.
            roomService.continueLive(createRoomParam(), liveCallback, it)
        }
    }

    /**
     * 取进行中的直播间信息
     */
    abstract fun getLivingRoom(block: (CreateRoomResponse) -> Unit)

    /**
     * 进入直播间之后
     */
    protected open fun onLiveStarted(info: LiveInfo) {
        // Setting liveInfo stops later rotations from rebuilding the preview and lets onRestart
        // reload the entrance list.
        liveInfo = info
        // The flag stays true until onLiveEnded or a successful closeLive clears it.
        spUtil.putBoolean("SP_user_live_ing", true)
        baseViewBinding.ivLoading.visibility = View.GONE
        baseViewBinding.previewAnchor.visibility = View.GONE
        baseViewBinding.previewAnchorHorizental.visibility = View.GONE
        baseViewBinding.llyControl.visibility = View.VISIBLE
        baseViewBinding.clyAnchorInfo.visibility = View.VISIBLE
        // When the camera was switched off in the preview, the local video view is hidden for the
        // session.
        if (cameraOn == false) {
            baseViewBinding.videoView.visibility = View.GONE
        }
        // 预览里选的麦克风、摄像头开关带进直播
        AudioOption.muteLocalAudio(!audioOn!!)
        VideoOption.enableLocalVideo(cameraOn!!)
    }

    /**
     * 直播结束通知
     */
    protected fun onLiveEnded() {
        // The flag is cleared before the exit dialog appears, so it is already false even if the
        // dialog is never confirmed.
        spUtil.putBoolean("SP_user_live_ing", false)
        val dialog = ReceiveExitMsgDialog.getInstance(this)
        // Setting isShow before showing stops repeated end notices from stacking dialogs on the
        // instance returned by getInstance.
        if (!dialog.isShow) {
            dialog.isShow = true
            dialog.setNegative { finish() }
            dialog.show(supportFragmentManager, "anchorBaseLiveActivity-exit")
        }
    }

    private fun showLiveManageDialog() {
        // Landscape and portrait use different manage dialogs, each with its own item listener.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val dialog = HorizentalLiveManageDialog()
            dialog.registerOnItemClickListener(
                AnchorBaseLiveActivityCloseHorizentalDialogItemClickListener(dialog, this)
            )
            dialog.show(supportFragmentManager, "anchorBaseLiveActivity-livemanage")
        } else {
            val dialog = LiveManageDialog()
            dialog.registerOnItemClickListener(
                AnchorBaseLiveActivityCloseDialogItemClickListener(dialog, this)
            )
            dialog.show(supportFragmentManager, "anchorBaseLiveActivity-livemanage")
        }
    }

    /**
     * 确认框：1暂停直播 2结束直播
     */
    fun setTipsDialog(content: String, item: UserManageItemBean?, type: Int) {
        if (tipsDialog == null) {
            tipsDialog = OffSilkDialog(this)
        }
        // The content and both buttons are set again on every call, so the confirm action always
        // follows the latest type.
        tipsDialog?.setContent(content)
        tipsDialog?.setNegative(getString(R.string.biz_live_cancel)) {
            tipsDialog?.dismiss()
        }
        tipsDialog?.setPositive(getString(R.string.biz_live_determine)) {
            tipsDialog?.dismiss()
            // Any type other than 1 or 2 only closes the dialog.
            if (type == 1) {
                pauseLive()
            } else if (type == 2) {
                closeLive()
            }
        }
        // Calling show is skipped while the dialog is already visible.
        if (tipsDialog != null && !tipsDialog!!.isShowing()) {
            tipsDialog?.show()
        }
    }

    /**
     * 暂停：停推本地音视频，提示框里继续
     */
    private fun pauseLive() {
        // Pausing happens first; the dialog then offers a single button that resumes through
        // LiveManager.
        LiveManager.pauseLive(this)
        if (pauseDialog == null) {
            pauseDialog = TipsDialog(this)
        }
        pauseDialog?.setContent(getString(R.string.biz_live_paused))
        pauseDialog?.setPositive(getString(R.string.biz_live_continue)) {
            pauseDialog?.dismiss()
            LiveManager.continueLive(this)
        }
        pauseDialog?.show()
    }

    /**
     * 结束直播，打开直播统计
     */
    private fun closeLive() {
        roomService.closeLive(object : NetRequestCallback<Boolean>() {
            override fun success(info: Boolean?) {
                // On success the live flag is cleared and the service instance destroyed before
                // the statistics screen opens with the room ID. On error the anchor stays live and
                // sees a toast.
                spUtil.putBoolean("SP_user_live_ing", false)
                LiveRoomService.destroyInstance()
                val intent = Intent(this@AnchorBaseLiveActivity, LiveStatisticsActivity::class.java)
                intent.putExtra("roomId", liveInfo?.roomId)
                startActivity(intent)
                finish()
            }

            override fun error(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }
        })
    }

    private fun showUserManageListDialog(message: ChatRoomMessage) {
        val dialog = UserManageListDialog(message)
        dialog.registerOnItemClickListener(
            AnchorBaseLiveActivityUserManageItemClickListener(dialog, message, this)
        )
        dialog.show(supportFragmentManager, "anchorBaseLiveActivity-usermanage")
    }

    /**
     * 连线：1语音 2视频
     */
    open fun checkLink(type: Int, message: ChatRoomMessage) {
        // Marks an invite as in progress and records the user and link type for LinkManageUtil.
        LinkManageUtil.isInvite = true
        LinkManageUtil.setInvitingUser(type, message)
    }

    //美颜当前强度（进度），没调过的项取NEEffectEnum的初始值
    private val beautyLevels = mutableMapOf<Int, Int>()

    /**
     * 美颜：四项强度，初始值取NEEffectEnum，再打开时从当前强度开始
     */
    fun showBeautyDialog() {
        val engine = NERtcEx.getInstance()
        // Beauty is started every time the dialog opens, before any effect is applied.
        engine.startBeauty()
        val binding = BeautyDialogLayoutBinding.inflate(layoutInflater)
        val dialog = bottomDialog(binding.root)
        val effects = NEEffectEnum.effects
        val bars = listOf(binding.sbBeautyWhite, binding.sbBeautySkin, binding.sbBigEye, binding.sbThinFace)
        val values = listOf(binding.tvBeautyWhiteValue, binding.tvBeautySkinValue, binding.tvBigEyeValue, binding.tvThinFaceValue)
        fun reset() {
            // Reset moves each bar back to its initial level, for example 0.5 becomes progress 50.
            // Because a changed progress fires onProgressChanged, the engine, beautyLevels and the
            // value labels follow.
            bars.forEachIndexed { index, bar -> bar.progress = (effects[index]!!.level * 100).toInt() }
        }
        bars.forEachIndexed { index, bar ->
            bar.max = 100
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    values[index].text = progress.toString()
                    beautyLevels[index] = progress
                    // Example: progress 40 applies the effect at strength 0.4. Stored levels are
                    // the same progress values, with no scaling.
                    engine.setBeautyEffect(effects[index]!!.type, progress / 100f)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
        // Progress is set only after the listeners are attached. So whenever a stored or initial
        // level changes a bar on opening, that level is pushed to the engine and to the labels.
        bars.forEachIndexed { index, bar -> bar.progress = beautyLevels[index] ?: (effects[index]!!.level * 100).toInt() }
        binding.ivReset.setOnClickListener { reset() }
        binding.tvClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 滤镜：强度
     */
    fun showCustomFilterDialog() {
        val engine = NERtcEx.getInstance()
        val binding = FilterDialogLayoutBinding.inflate(layoutInflater)
        val dialog = bottomDialog(binding.root)
        // With a maximum of 100, progress 75 sets the filter level to 0.75.
        binding.sbSaturability.max = 100
        binding.sbSaturability.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                engine.setBeautyFilterLevel(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // The filter position is not remembered between openings. Reset moves the bar to 0, which
        // the listener then applies as filter level 0.
        binding.ivReset.setOnClickListener { binding.sbSaturability.progress = 0 }
        binding.tvClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun bottomDialog(view: View): Dialog {
        val dialog = Dialog(this, R.style.TransBottomDialogTheme)
        dialog.setContentView(view)
        // Each custom dialog is pinned to the bottom at full width and sized to its content.
        dialog.window?.let {
            it.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg)
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    fun switchCamera() {
        NERtcEx.getInstance().switchCamera()
        // The flag starts at true, meaning the front camera, and flips with each switch.
        // createRoomParam can then report the camera in use.
        frontCam = !frontCam
    }

    /**
     * 横屏用户管理弹窗
     */
    fun showUserManageDialog() {
        UserManageDialog().show(supportFragmentManager, "anchorBaseLiveActivity-userManage")
    }

    /**
     * 竖屏用户管理页
     */
    fun startToUserManage() {
        val intent = Intent(this, UserManageActivity::class.java)
        intent.putExtra("chatroomId", liveInfo?.chatRoomId)
        startActivity(intent)
    }

    abstract fun showPostDialog()

    fun showEntranceDialog() {
        val dialog = EntranceListDialog(this, liveId)
        dialog.setSelectAnchorListener(AnchorBaseLiveActivityEntranceSilkListener(dialog, this))
        dialog.setOnDelLanternListener(object : EntranceListDialog.OnDelLanternListener {
            // Deleting an entry reloads the entrance list through the subclass.
            override fun onDelLantern() = getLanternList()
        })
        dialog.show(supportFragmentManager, "anchorBaseLiveActivity-entrance")
    }

    //循环公告
    val announcePostListener by lazy { AnchorBaseLiveActivityAnnouncePostListener(this) }

    fun showAnnounceDialog() {
        val dialog = LiveAnnounceDialog(this)
        dialog.addOnAnnouncePostListener(announcePostListener)
        dialog.show(supportFragmentManager, "anchorBaseLiveActivity-announce")
    }

    fun showSilkDialog() {
        val dialog = SilkListDialog(this)
        dialog.setSelectAnchorListener(AnchorBaseLiveActivitySilkListener(this))
        dialog.show(supportFragmentManager, "anchorBaseLiveActivity-silk")
    }

    /**
     * 直播间入场特效列表
     */
    abstract fun getLanternList()

    fun jumpToEntranceLibrary() {
        val intent = Intent(this, EntranceLibraryActivity::class.java)
        intent.putExtra("LiveId", liveId)
        startActivity(intent)
    }

    /**
     * 从入场特效库等页面回到直播间时刷新入场列表，显示刚保存的
     */
    override fun onRestart() {
        super.onRestart()
        // The list is reloaded only after a room has been entered; a restart during the preview
        // does nothing.
        if (liveInfo != null) {
            getLanternList()
        }
    }

    /**
     * 依次显示用户进出提示
     */
    private fun showUserInOut() {
        // With an empty queue the flag is cleared, so the next notice starts a new chain from
        // onUserInOut.
        if (userInOutList.isEmpty()) {
            notifyUserInOut = false
            return
        }
        notifyUserInOut = true
        // Tips are shown in arrival order, taking the oldest first.
        baseViewBinding.tvTipUser.text = userInOutList.removeAt(0)
        baseViewBinding.tvTipUser.visibility = View.VISIBLE
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 2000
        // fillAfter keeps the text at zero opacity once the 2-second fade ends, so the tip stays
        // hidden until the next animation starts.
        animation.fillAfter = true
        // The animation listener takes over once the fade runs.
        animation.setAnimationListener(AnchorBaseLiveActivityUserInOutAnimationListener(this))
        baseViewBinding.tvTipUser.startAnimation(animation)
    }

    /**
     * 严重错误（RTC断开等）即直播已结束
     */
    override fun onError(errorInfo: ErrorInfo) {
        // Only errors flagged as serious end the session; all others are ignored.
        if (errorInfo.serious) {
            onLiveEnded()
        }
    }

    override fun onAudioMixingFinished() {}

    override fun onAudioEffectFinished(effectId: Int) {}

    override fun onUserJoin(uid: Long) {}

    override fun onMsgArrived(msg: ChatRoomMessage) {
        if (msg.msgType == MsgTypeEnum.notification) {
            // The attachment of a notification is read as a chat-room notification.
            onUserInOut(msg.attachment as ChatRoomNotificationAttachment)
        } else if (msg.msgType != MsgTypeEnum.custom || msg.attachment == null) {
            // 自定义消息里只有强提示（ForceTipMessage，无对应attachment）进列表，连麦信令不显示
            baseViewBinding.crvMsgList.appendItem(msg)
        }
    }

    /**
     * 用户进出聊天室：排队依次显示在tv_tip_user
     */
    private fun onUserInOut(attachment: ChatRoomNotificationAttachment) {
        // The tip names only the first target, preferring its nickname over its account.
        val nick = attachment.targetNicks?.firstOrNull() ?: attachment.targets?.firstOrNull()
        when (attachment.type) {
            NotificationType.ChatRoomMemberIn -> userInOutList.add("$nick 进入了直播间")
            NotificationType.ChatRoomMemberExit -> userInOutList.add("$nick 离开了直播间")
            else -> return
        }
        if (!notifyUserInOut) {
            // 已在显示时由动画结束接着显示下一条
            notifyUserInOut = true
            // Message 0 makes mHandler call showUserInOut on the main thread.
            mHandler.sendEmptyMessage(0)
        }
    }

    /**
     * 发送输入框里的文字；回复时带上被回复的消息，发完清掉回复状态
     */
    private fun sendChatMsg(input: EditText) {
        val text = input.text.toString().trim()
        // Input that is blank after trimming sends nothing and keeps the reply state.
        if (text.isEmpty()) {
            return
        }
        // This local copy is only for the list; the text itself goes out through roomService in
        // both branches.
        val msg = ChatRoomMessageBuilder.createChatRoomTextMessage(liveInfo?.chatRoomId, text)
        if (replyMsg != null) {
            roomService.sendTextMessage(text, replyMsg!!)
            // Stores the sender name of the replied-to message on the local copy: the nickname,
            // then the account, then an empty string.
            msg.remoteExtension = mutableMapOf<String, Any>(
                "replyName" to (replyMsg!!.chatRoomMessageExtension?.senderNick ?: replyMsg!!.fromAccount ?: "")
            )
        } else {
            roomService.sendTextMessage(text)
        }
        // 自己发出的消息聊天室不会回给自己，直接加到列表
        baseViewBinding.crvMsgList.appendItem(msg)
        // After sending, the input, all three reply fields and both input hints are cleared, so
        // the next message is not a reply.
        input.setText("")
        replyContent = null
        replyText = null
        replyMsg = null
        baseViewBinding.etRoomMsgInput.hint = null
        baseViewBinding.etRoomMsgTest.hint = null
        InputUtils.hideSoftInput(input)
    }

    private fun playVideo(msg: ChatRoomMessage) {
        val attachment = msg.attachment as VideoAttachment
        // Plays from the remote URL, falling back to the local path when the URL is null.
        PlayVideoDialog(attachment.url ?: attachment.path).show(supportFragmentManager, "anchorBaseLiveActivity-playVideo")
    }

    override fun onDestroy() {
        // The delegate is removed and pending tip messages are dropped before teardown, so neither
        // room callbacks nor queued tips reach a destroyed activity.
        roomService.removeDelegate(this)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
