/*
 * Shows one linked seat member as a rounded tile. For a video link the tile binds an NERtc texture
 * view to the local or a remote stream through the room service. For a voice link it shows a round
 * avatar with an animated GIF. Video tiles can be dragged within the screen bounds and snap to the
 * nearer side edge when released. Close, switch and layout events go out through
 * CloseSeatCallback, and `hasMove` keeps a drag from also counting as a tap. `initLiveRoom` should
 * run before `setData`, because `isAnchor` decides which canvas is bound and who sees the close
 * icon.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.audience.utils.AccountUtil
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.biz_live.yunxin.live.utils.SpUtils
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.video.NERtcTextureView
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.RoundedCornerLayout
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.ext.loadGif
import com.netease.yunxin.nertc.demo.ext.loadRoundImage
import com.netease.yunxin.seatlibrary.seat.constant.SeatAVState
import kotlin.math.abs

class SingleAudienceView : RoundedCornerLayout {
    // 1: voice link, 2: video link (draggable)
    var linkType = 1
    /**
     * Set only by initLiveRoom. When true, setData always binds the remote canvas and always shows
     * the close icon.
     */
    private var isAnchor = false
    private var tvNickName // 底部nickname
            : TextView? = null
    private var flMask: View? = null
    private var ivClose: ImageView? = null
    private var ivAvatar: ImageView? = null
    private var ivAnimat: ImageView? = null
    private var rtcView: NERtcTextureView? = null

    /**
     * Holds the last non-null value given to setData. A later null call leaves it unchanged, and
     * the click handlers read it.
     */
    private var member: SeatMemberInfo? = null
    /**
     * Both bounds are filled in init from the display metrics and clamp the drag. The height is
     * reduced by 50 px from the display height.
     */
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Becomes true once a move step passes 10 px and is reset on each ACTION_DOWN. The click
     * handlers check it so a drag release is not taken as a tap.
     */
    var hasMove = false




    private val roomService by lazy { LiveRoomService.sharedInstance() }
    private var closeSeatCallback: CloseSeatCallback? = null

    /**
     * The owner receives closeSeat from the close icon, switchVideo from a tap on the video or
     * mask, and onlayout with the bounds after an edge snap.
     */
    interface CloseSeatCallback {
        fun closeSeat(member: SeatMemberInfo)

        fun onlayout(left: Int, top: Int, right: Int, bottom: Int)
        fun switchVideo(member: SeatMemberInfo)
    }



    constructor(context: Context) : super(context) {
        init(context)
    }





    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {

        init(context)
    }

    /**
     * Inflates the layout into this view and caches its children. The close listener set here is
     * replaced by the one setData installs.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.biz_live_audience_layout, this)

        flMask = findViewById(R.id.fl_mask)
        tvNickName = findViewById(R.id.tv_nickname)
        rtcView = findViewById(R.id.rtc_view_texture)
        ivClose = findViewById(R.id.iv_hand_up)
        ivAvatar = findViewById(R.id.iv_link_user_avatar)
        ivAnimat = findViewById(R.id.iv_animat)

         ivClose?.setOnClickListener(View.OnClickListener {
            closeSeatCallback?.let { closeSeatCallback ->
                if (member != null && closeSeatCallback != null) {
                    closeSeatCallback.closeSeat(member!!)
                }
            }
        })
        rtcView?.setOnClickListener {
            when {
                closeSeatCallback != null && member != null && !hasMove -> {
                    closeSeatCallback?.switchVideo(member!!)
                }
            }
        }


        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels-50
        rtcView?.scalingType = IVideoRender.ScalingType.SCALE_ASPECT_FILL
    }

    
    fun initLiveRoom( anchor: Boolean) {
        this.isAnchor = anchor
    }


    /**
     * When isSelf is false, the local camera is bound. When it is true, the stored member's
     * accountId is parsed and its remote stream is bound. That path needs setData to have run with
     * a numeric accountId, or it throws.
     */
    fun switchVideo(isSelf: Boolean) {
        if (!isSelf) {
            rtcView?.visibility = VISIBLE
            roomService.videoOption.setupLocalVideoCanvas(rtcView, true)
        } else {
            rtcView?.visibility = VISIBLE
            roomService.videoOption.setupRemoteVideoCanvas(
                rtcView,
                member?.seatInfo?.accountId!!.toLong(),
                true
            )
            rtcView?.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)
        }
    }




     fun setLocal(){
        roomService.videoOption.setupLocalVideoCanvas(rtcView, true)
    }





     fun setRemote(uid:Long){
         roomService.videoOption.setupRemoteVideoCanvas(rtcView, uid, true)
    }














    /**
     * A null member is ignored. The canvas, sizes and voice/video mode are only set when the
     * member's video state is OPEN. Close-icon visibility and the click listeners are set in every
     * case.
     */
    fun setData(member: SeatMemberInfo?) {
        if (member == null) {
            return
        }
        this.member = member
        tvNickName?.text = member.seatInfo.nickName
        tvNickName?.visibility = GONE

        if (member.seatInfo.videoState == SeatAVState.OPEN){


        flMask?.setBackgroundColor(Color.TRANSPARENT)

        try {
            // The anchor, and any viewer looking at another member, get the remote stream keyed by
            // accountId as a Long. A viewer looking at their own seat gets the local camera. A
            // non-numeric id is caught here, so the rest of setup still runs.
            if (isAnchor || !member.isSelf()) {
                rtcView?.visibility = VISIBLE
                roomService.videoOption.setupRemoteVideoCanvas(
                    rtcView,
                    member.seatInfo.accountId!!.toLong(),
                    true
                )
            } else {
                rtcView?.visibility = VISIBLE
                roomService.videoOption.setupLocalVideoCanvas(rtcView, true)
            }
        }catch (e:NumberFormatException){
            e.printStackTrace()
        }

            // These casts need the parent in the inflated layout to be a RelativeLayout.
            var params = rtcView?.layoutParams as RelativeLayout.LayoutParams
            var maskParams = flMask?.layoutParams as RelativeLayout.LayoutParams



        // With orientation preference 0 the video and mask are 90×130 dp. With 1 they are 135×90
        // dp. Any other value leaves the current sizes.
        if (spUtil.getInt(                    "SP_user_oritation",
                0) == 0){
            params.width = SpUtils.dp2pix(context  ,90f)
            params.height = SpUtils.dp2pix(context ,130f)
            maskParams.width = SpUtils.dp2pix(context ,90f)
            maskParams.height = SpUtils.dp2pix(context ,130f)

        }else if ( spUtil.getInt(
            "SP_user_oritation",
            0) == 1){
            params.width = SpUtils.dp2pix(context   ,135f)
            params.height = SpUtils.dp2pix(context   ,90f)
            maskParams.width = SpUtils.dp2pix(context  ,135f)
            maskParams.height = SpUtils.dp2pix(context   ,90f)
        }
            rtcView?.layoutParams = params
            flMask?.layoutParams = maskParams

        // `&&` binds tighter than `||`, so the linkType check applies only to status 31. Status 1
        // or 19 is voice whatever the linkType; status 31 with linkType 2 falls to the video
        // branch.
        if (member.seatInfo.status == 1
            || member.seatInfo.status == 19
            || member.seatInfo.status == 31 && member.seatInfo.linkType == 1)
    {


            linkType = 1

            rtcView?.visibility = GONE
            ivAvatar?.visibility = VISIBLE
            ivAnimat?.visibility = VISIBLE

            ivAvatar?.loadRoundImage(member.seatInfo.avatar, 10)
            ivAnimat?.loadGif(R.drawable.yuyin)


            // In voice mode the mask becomes a 90 dp square, replacing the size just set for
            // video.
            var params = flMask?.layoutParams
           params?.width = SpUtils.dp2pix(context  ,90f)
            params?.height = params?.width!!
            flMask?.layoutParams = params


        }else if (member.seatInfo.status == 2
            || member.seatInfo.status == 20
            || member.seatInfo.status == 31 && member.seatInfo.linkType == 2)
        {
            linkType = 2

            ivAvatar?.visibility = GONE
            ivAnimat?.visibility = GONE
            rtcView?.visibility = VISIBLE

            val params = flMask?.layoutParams

            // In portrait, video mode sets only the mask height back to 130 dp; its width keeps
            // whatever it had.
            if (  spUtil.getInt(
                "SP_user_oritation",
                0) == 0) {
                params?.height = SpUtils.dp2pix(context  ,130f)
                flMask?.layoutParams = params
            }

        }
        }


        // The anchor can close any seat, while a viewer sees the close icon only on their own
        // seat.
        if (isAnchor) {
            ivClose?.visibility = VISIBLE
        } else {
            if (AccountUtil.isCurrentUser(member.seatInfo.accountId)) {
                ivClose?.visibility = VISIBLE
            } else {
                ivClose?.visibility = GONE
            }
        }


        // In video mode a release that ended a drag does not close the seat. In voice mode every
        // tap closes it.
        ivClose?.setOnClickListener { v: View? ->
        if (linkType == 2) {
            if (closeSeatCallback != null && !hasMove) {
                closeSeatCallback?.closeSeat(member)
            }
        }else{
                closeSeatCallback?.closeSeat(member)
        }
        }

        // A tap on the mask asks the owner to switch video, but only in video mode and only when
        // no drag happened.
        flMask?.setOnClickListener(OnClickListener {

                if (linkType == 2&& !hasMove) {

                    closeSeatCallback?.switchVideo(member)

                }


        })
    }

    /**
     * Only GONE is handled; it hides the canvas, close icon and nickname. Becoming visible again
     * does not restore them.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            GONE -> {
                rtcView?.visibility = visibility
                ivClose?.visibility = visibility
                tvNickName?.visibility = GONE
            }
        }
    }

    fun setCloseSeatCallback(closeSeatCallback: CloseSeatCallback?) {
        this.closeSeatCallback = closeSeatCallback
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Raw screen coordinates of the last pointer position that counted as a move, so each step is
     * measured from there.
     */
    var lastRawX = 0
    var lastRawY = 0
    /**
     * This handler always returns the superclass result, so it only observes events. Dragging is
     * done by calling layout() directly rather than by changing layout params.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        when (ev?.action) {
        MotionEvent.ACTION_DOWN
        -> {
            hasMove = false
            lastRawX = ev.rawX.toInt()
            lastRawY = ev.rawY.toInt()
        }

        MotionEvent.ACTION_UP

        -> {
            // With screenWidth 1080, l=700 and r=1000, l is at least 540, so the view is laid out
            // at 780..1080, keeping its width of 300. With l=200 and r=500 it goes to 0..300.
            val l =left
            val r = right
            // snap the dragged video window to the nearest horizontal screen edge
            if (this.hasMove && linkType == 2) {
                // A view already at left 0 is not laid out again or reported.
                if (l != 0 && l < screenWidth / 2) {
                    layout(0, top, r - l, bottom)
                    closeSeatCallback?.onlayout(0, top, r - l, bottom)
                }
                if (l >= screenWidth / 2 && l < screenWidth) {
                    layout(screenWidth - r + l, top, screenWidth, bottom)
                    closeSeatCallback?.onlayout(
                        l + (screenWidth - r),
                        top,
                        screenWidth,
                        bottom
                    )
                }

            }

        }


        MotionEvent.ACTION_MOVE

        -> {
            // lastRawX/Y are reset after each counted move, so this is the step since the last one
            // rather than the distance since the press; small steps add up until they count.
            val moveX = ev.rawX.toInt() - lastRawX
            val moveY = ev.rawY.toInt() - lastRawY
            // Each edge is clamped while the width and height are kept. With screenWidth 1080,
            // width 300 and newLeft 900, right becomes 1080 and newLeft becomes 780.
            var newLeft = left + moveX
            var newTop = top + moveY
            var right: Int = newLeft + getWidth()
            var bottom = newTop + getHeight()
            if (newLeft < 0) {
                newLeft = 0
                right = newLeft + getWidth()
            }
            if (right > screenWidth) {
                right = screenWidth
                newLeft = right - getWidth()
            }
            if (newTop < 0) {
                newTop = 0
                bottom = newTop + getHeight()
            }
            if (bottom > screenHeight) {
                bottom = screenHeight
                newTop = bottom - getHeight()
            }
            // A voice tile still sets hasMove here, which suppresses nothing in voice mode, but it
            // never moves because layout() is called only for video links.
            if (abs(moveX) > 10 || abs(moveY) > 10) {
                hasMove = true
                if (linkType == 2) {
                    layout(newLeft, newTop, right, bottom)
                }
                lastRawX = ev.rawX.toInt()
                lastRawY = ev.rawY.toInt()
            }
        }

    }
        return super.onInterceptTouchEvent(ev)
    }







}
