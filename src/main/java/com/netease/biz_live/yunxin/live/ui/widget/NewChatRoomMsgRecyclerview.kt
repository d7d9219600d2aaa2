/*
 * Shows chat-room messages in a vertical list, using its own adapter and layout manager, which it
 * attaches when the view enters a window and removes when it leaves. Callers add, remove and clear
 * messages and set listeners through it, and these calls go to the same lazily created adapter.
 * After an append it jumps to the newest item if following is on and no finger is down. Once the
 * list passes a size threshold it adds a decoration that fades the top of the list. That effect is
 * added only once. Touch dispatch decides, from the drag direction, whether the parent may take
 * the gesture.
 */
package com.netease.biz_live.yunxin.live.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.biz_live.yunxin.live.audience.adapter.MoreActionChatMsgListAdapter
import com.netease.biz_live.yunxin.live.audience.adapter.OnLongClickListner
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.RecyclerviewCallBack
import com.netease.yunxin.lib_network_kt.network.spUtil
import kotlin.math.abs

class NewChatRoomMsgRecyclerview : RecyclerView {

    /**
     * 自定义滑动方式，防止recyclerview嵌套滑动冲突
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * This is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. toLatestMsg reads it so that
     * it does not jump to the end while the user is dragging.
     */
    private var isTouching = false
    private var touchSlop = 0
    /**
     * When this is true, each append scrolls to the last item. setCanBottom sets it.
     */
    var isBottom = true
    protected var linearGradient: LinearGradient? = null
    protected var mPaint: Paint? = null
    /**
     * Holds the save count that saveLayer returns in the decoration's onDraw. onDrawOver in the
     * same frame restores the canvas to it.
     */
    protected var layerId: Int? = null
    /**
     * The same adapter instance is assigned again on each attach, so the listeners registered on
     * it stay with it.
     */
    private val chatMsgListAdapter by lazy {
        MoreActionChatMsgListAdapter(context, mutableListOf())
    }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutManager = linearLayoutManager
        adapter = chatMsgListAdapter
        // On attach the threshold is 6 items, whatever the stored orientation value is. hasAlpha
        // stops a second decoration from being stacked.
        if (chatMsgListAdapter.dataSource.size >=6 && !hasAlpha)
        {
            doTopGradualEffect()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutManager = null
        adapter = null
    }

    fun appendItem(message: ChatRoomMessage?) {
        chatMsgListAdapter.appendItem(message)
        if (isBottom)
        {
            toLatestMsg()
        }

        // The threshold depends on the stored int: 0 needs 10 items, 1 needs 6, and any other
        // value never adds the fade. For example, with 1 stored, the append that brings the list
        // to 6 items adds the decoration.
        if (spUtil.getInt("SP_user_oritation",0) == 0) {
            if (chatMsgListAdapter.dataSource.size >= 10 && !hasAlpha) {
                doTopGradualEffect()
            }
        } else {
            if (spUtil.getInt("SP_user_oritation", 0) == 1 &&chatMsgListAdapter.dataSource.size >= 6 && !hasAlpha) {
                doTopGradualEffect()
            }
        }
    }

    fun setCanBottom(isBottom:Boolean)
    {
        this.isBottom = isBottom
    }

    fun appendItems(messages: List<ChatRoomMessage>?) {
        // The whole batch is added first, so the list scrolls only once, to the final last item.
        chatMsgListAdapter.appendItems(messages)
        if (isBottom)
        {
            toLatestMsg()
        }

        if (spUtil.getInt("SP_user_oritation",0) == 0) {
            if (chatMsgListAdapter.dataSource.size >= 10 && !hasAlpha) {
                doTopGradualEffect()
            }
        } else {
            if (spUtil.getInt("SP_user_oritation", 0) == 1 &&chatMsgListAdapter.dataSource.size >= 6 && !hasAlpha) {
                doTopGradualEffect()
            }
        }
    }

    fun removeItem(uuid: String?) {
        chatMsgListAdapter.removeItem(uuid)
    }

    fun setAdapterIsEnable(enable: Boolean) {
        chatMsgListAdapter.setIsEnable(enable)
    }

    fun setOnClickListner(callback: RecyclerviewCallBack<ChatRoomMessage>) {
        chatMsgListAdapter.registerOnItemClickListener(object :
            MoreActionChatMsgListAdapter.OnItemContentClickListener {
            override fun onItemClick(itemView: View?, pos: Int, chatRoomMessage: ChatRoomMessage): Boolean {
                callback.success(chatRoomMessage,itemView!!)
                return true
            }
        })
    }

    fun setLongClickListener(callback: NetRequestCallback<ChatRoomMessage>) {
        chatMsgListAdapter.setOnLongClickListener(object : OnLongClickListner {
            override fun onLongClick(position: Int): Boolean {
                // The position is used directly as an index into the adapter's dataSource.
                val chatMessage = chatMsgListAdapter.dataSource[position]
                callback.success(chatMessage)
                return true
            }

        })
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun toLatestMsg() {
        // recycler在拖动过程中不让滚动
        if (!isTouching) {
            linearLayoutManager.scrollToPosition(chatMsgListAdapter.itemCount - 1)
        }
    }

    private fun init() {
        // A move shorter than this platform-scaled distance does not count as a drag in
        // dispatchTouchEvent.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun clearAllInfo() {
        chatMsgListAdapter.clearAll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                isTouching = true
                // On ACTION_DOWN the parent is stopped from intercepting, so this list gets the
                // gesture first.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                val xDis = x - lastX
                val yDis = y - lastY
                // The distances are measured from the down point, because lastX and lastY are not
                // updated on move. The parent may intercept only if the horizontal move is larger
                // than the slop and the vertical move is smaller. With a slop of 8, dx 20 and dy 3
                // give false, so the parent takes the sideways swipe. dx 20 and dy 10 give true.
                val disallowIntercept = abs(xDis) <= touchSlop || abs(yDis) >= touchSlop
                parent.requestDisallowInterceptTouchEvent(disallowIntercept)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // This allows auto-scroll again. Messages that arrived during the drag do not
                // cause a scroll until the next append.
                isTouching = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var hasAlpha :Boolean = false
    private fun doTopGradualEffect() {
        hasAlpha = true

        // 初始化Paint
        mPaint = Paint()
        // DST_IN keeps the pixels already drawn and scales them by the alpha of what is drawn over
        // them.
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        mPaint!!.xfermode = xfermode

        // 初始化线性渐变
        linearGradient = LinearGradient(
            0f, 0f, 0f, 100f, // 渐变方向（向下）和范围
            intArrayOf(0x00000000, Color.BLACK), // 渐变颜色，透明到黑色
            null,
            Shader.TileMode.CLAMP
        )

        // 添加ItemDecoration
        addItemDecoration(object : ItemDecoration() {
            // This runs after the children are drawn, so the layer saved in onDraw holds the
            // items. The mask is drawn on it, and restoreToCount then draws the faded layer onto
            // the canvas.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
                super.onDrawOver(c, parent, state)
                mPaint?.xfermode = xfermode
                mPaint?.shader = linearGradient
                // 在RecyclerView的顶部绘制渐变效果
                c.drawRect(0f, 0f, parent.right.toFloat(), 100f, mPaint!!)
                mPaint?.xfermode = null
                c.restoreToCount(layerId!!)
            }

            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                super.getItemOffsets(outRect, itemPosition, parent)
            }

            // This runs before the children are drawn. Saving a full-size layer here makes the
            // items draw into a separate buffer, so the DST_IN mask changes only the items and not
            // what is behind the view.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
                super.onDraw(c, parent, state)
                layerId = c.saveLayer(
                    0f,
                    0f,
                    parent.width.toFloat(),
                    parent.height.toFloat(),
                    null,
                    Canvas.ALL_SAVE_FLAG
                )
            }
        })
    }
}
