/*
 * A video texture view that the user can drag with one finger inside its parent, and that can snap
 * to the left or right edge with a bounce when released. On ACTION_DOWN it caches the parent's
 * size and top position in the window. On ACTION_MOVE it shifts the view by the finger delta,
 * clamped to those bounds. On ACTION_UP it picks the side from the last finger x. Each new
 * position is reported through OnMoveCallback, with a y offset chosen by a stored orientation
 * value.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator

import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.utils.SpUtils
import com.netease.lava.nertc.sdk.video.NERtcTextureView
import com.netease.yunxin.lib_network_kt.network.spUtil

class AttachNertcTexureView: NERtcTextureView {

    private var customIsAttach:Boolean = false  //自定义属性 是否在结束后吸附到边界上

    private var customIsDrag = false // 自定义属性，是否可以拖动

    private var mRootMeasuredHeight: Int = 0  // root layout height
    private var mRootMeasuredWidth: Int = 0  // root layout width
    private var mLastRawX: Float = 0f  // last rawX
    private var mLastRawY: Float = 0f  // last rawY
    private var isDragging : Boolean = false  //是否正在拖动的flag
    /**
     * The parent's top y in window coordinates, refreshed on each ACTION_DOWN and used as the
     * upper bound when checking rawY during a move.
     */
    private var mRootTopY: Int = 0

    private var moveCallback : OnMoveCallback? = null

    constructor(context: Context): this(context, null){
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        this.isClickable = true
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Both flags default to true when the attribute is missing. With the one-argument
            // constructor attrs is null, so both stay false and the view neither drags nor
            // attaches.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AttachButton)
            customIsAttach = typedArray.getBoolean(R.styleable.AttachButton_customIsAttach, true)
            customIsDrag = typedArray.getBoolean(R.styleable.AttachButton_customIsDrag, true)
            typedArray.recycle()
        }
        // A 15f value is passed to the outline provider, and clipToOutline makes the drawn content
        // follow that outline.
        outlineProvider = TexureVideoViewOutLineProvider(15f)
        clipToOutline = true
    }



    /**
     * Always returning true claims every gesture at ACTION_DOWN, so the later MOVE and UP events
     * still reach this view even when onTouchEvent returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    interface OnMoveCallback{
         fun onlayout(x: Float,y: Float)
    }

    fun setOnMoveCallback(callback : OnMoveCallback ){
        moveCallback = callback
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event != null && customIsDrag){
            val curRawX = event.rawX
            val curRawY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false

                    mLastRawX = curRawX
                    mLastRawY = curRawY

                    // Parent bounds are re-read on every press, so a drag uses the layout as it is
                    // at that moment.
                    val parent = this.parent
                    if (parent is ViewGroup) {
                        val location = IntArray(2)
                        parent.getLocationInWindow(location)
                        mRootMeasuredHeight = parent.measuredHeight
                        mRootMeasuredWidth = parent.measuredWidth
                        mRootTopY = location[1]
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // only follow the finger while it stays inside the parent
                    if (curRawX >= 0 && curRawX <= mRootMeasuredWidth
                            && curRawY >= mRootTopY && curRawY <= mRootTopY + mRootMeasuredHeight) {
                        var diffX = curRawX - mLastRawX
                        var diffY = curRawY - mLastRawY
                        // The delta is per event, because the last raw position is updated after
                        // each accepted move. For example, diffX = 1 and diffY = 1 give about
                        // 1.41, which is not yet a drag.
                        if (!isDragging && Math.sqrt((diffX * diffX + diffY * diffY).toDouble()) >= 2) {
                            isDragging = true
                        }
                        var l = this.x
                        var t = this.y
                        var newX = l + diffX
                        var newY = t + diffY
                        // For example, with a parent 1080 wide and a view 300 wide, maxLeft is
                        // 780, so a newX of 800 is clamped to 780.
                        var maxLeft = mRootMeasuredWidth - width.toFloat()
                        var maxTop = mRootMeasuredHeight - height.toFloat()
                        if (newX < 0) {
                            l = 0f
                        } else if (newX > maxLeft) {
                            l = maxLeft
                        } else {
                            l = newX
                        }
                        if (newY < 0) {
                            t = 0f
                        } else if (newY > maxTop) {
                            t = maxTop
                        } else {
                            t = newY
                        }
                        this.x = l
                        this.y = t
                        Log.d("my", "onTouchEvent:move ")
                        // An orientation value of 0 adds 106dp to the reported y and 1 adds 66dp.
                        // Any other value sends no callback.
                        if(spUtil.getInt("SP_user_oritation",0) == 0){
                            moveCallback?.onlayout(this.x,this.y + SpUtils.dp2pix(context,106f))
                        }else if(spUtil.getInt("SP_user_oritation",0) == 1){
                            moveCallback?.onlayout(this.x,this.y + SpUtils.dp2pix(context,66f) )
                        }
                        // The last raw position updates only for in-bounds events, so a finger
                        // outside the parent leaves the view at its last accepted spot.
                        mLastRawX = curRawX
                        mLastRawY = curRawY
                    }
                }
                MotionEvent.ACTION_UP->{
                    if (customIsAttach && isDragging) {
                        // The side is chosen from the last in-bounds finger x, not from the view's
                        // position. With a width of 1080, the middle is 540.
                        val middle = mRootMeasuredWidth / 2
                        if (mLastRawX <= middle) {
                            this.animate().setInterpolator(BounceInterpolator()).setDuration(500).x(0f).start()

                            if(spUtil.getInt("SP_user_oritation",0) == 0){
                                Log.d("my", "onTouchEvent:left-por ")
                                moveCallback?.onlayout(0f,this.y + SpUtils.dp2pix(context,106f))
                            }else if(spUtil.getInt("SP_user_oritation",0) == 1){
                                Log.d("my", "onTouchEvent:left-lan ")
                                moveCallback?.onlayout(0f,this.y + SpUtils.dp2pix(context,66f) )
                            }

                        } else {

                            if(spUtil.getInt("SP_user_oritation",0) == 0){
                                Log.d("my", "onTouchEvent:right-por ")
                                // The reported right-edge x subtracts 90dp or 130dp from the
                                // parent width, not the view width that the animation below uses.
                                moveCallback?.onlayout((mRootMeasuredWidth - SpUtils.dp2pix(context,90f)).toFloat(), this.y + SpUtils.dp2pix(context,106f))
                            }else if(spUtil.getInt("SP_user_oritation",0) == 1){
                                Log.d("my", "onTouchEvent:right-lan ")
                                moveCallback?.onlayout((mRootMeasuredWidth - SpUtils.dp2pix(context,130f)).toFloat(),this.y + SpUtils.dp2pix(context,66f))
                            }

                            this.animate().setInterpolator(BounceInterpolator()).setDuration(500).x((mRootMeasuredWidth - width).toFloat()).start()
                        }
                    }
                }
            }
        }
        // While dragging, the view returns true and skips default handling, so no click fires.
        // isDragging stays set after UP until the next ACTION_DOWN clears it.
        return if (!isDragging) super.onTouchEvent(event) else isDragging
    }

}
