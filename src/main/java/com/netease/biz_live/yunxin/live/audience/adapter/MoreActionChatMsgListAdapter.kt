/*
 * Renders chat-room messages as list rows and keeps the backing list in step with appends, head
 * inserts, removals and clears. Each bind first works out a sender label and its colour from the
 * message direction and its remoteExtension map. It then switches on the message type to show one
 * content group and hide the others: inline text, notice, audio with transcript, image, video
 * thumbnail or custom tip. Colours are ForegroundColorSpan ranges whose offsets come from the
 * label length, so label text and span arithmetic must change together. Content clicks and long
 * clicks go to listeners that resolve the row position at tap time.
 */
package com.netease.biz_live.yunxin.live.audience.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.netease.biz_live.R
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.nertc.demo.bean.ForceTipMessage
import com.netease.yunxin.nertc.demo.ext.loadRoundImage
import com.taldavan.ext.stringForTime

/**
 * context and dataSource are not declared here, so they come from LiveBaseAdapter; this class
 * supplies only the row layout, the holder and the binding.
 */
class MoreActionChatMsgListAdapter(context: Context?, dataSource: MutableList<ChatRoomMessage>?) :
    LiveBaseAdapter<ChatRoomMessage>(context, dataSource) {
//内容点击监听
    protected var clickListener: OnItemContentClickListener? = null

    var mItemClickListener: OnItemClickListener? = null
    /**
     * Read only by the long-click handler on the text view, at press time, so it can be replaced
     * after rows are bound.
     */
    var mLongClickListener: OnLongClickListner? = null

    /**
     * Picks one of two row background drawables at bind time; change it through setIsEnable so
     * rows already on screen are redrawn.
     */
    protected var isEnable: Boolean = true

    /**
     * Returns the adapter itself so registration can be chained onto construction.
     */
    fun registerOnItemClickListener(listener: OnItemContentClickListener): MoreActionChatMsgListAdapter {
        this.clickListener = listener
        return this
    }

    /**
     * Every row uses the same layout whatever the viewType, so all content views exist in each row
     * and binding only toggles their visibility.
     */
    protected override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_item_msg_new_2_content_layout
    }

    /**
     * A plain LiveViewHolder is enough because views are looked up by id in onBindViewHolder.
     */
    override fun onCreateViewHolder(itemView: View): LiveViewHolder{
        return LiveViewHolder(itemView)
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which is what swaps their backgrounds;
     * setting the field alone would only affect rows bound later.
     */
    fun setIsEnable(enable: Boolean){
        this.isEnable = enable
        notifyDataSetChanged()
    }

    /**
     * Set during each bind from the isAssistant extension and read later in the same bind for
     * colours; only the In and Out branches assign it, so for any other direction the value from
     * the previous bind stays.
     */
    protected var isAssistant: Boolean = false

    /**
     * Rows are recycled, so each branch sets the visibility of the views it uses; a view a branch
     * does not touch keeps whatever the previous message bound to this holder left.
     */
    override fun onBindViewHolder(holder: LiveViewHolder, itemData: ChatRoomMessage?) {
        // Every view is fetched as nullable, so a layout without one of these ids turns that
        // view's steps into no-ops.
        val nopic_Tv: TextView? = holder.getView(R.id.tv_text_msg_content) as TextView?
        val nickTv: TextView? = holder.getView(R.id.tv_msg_nick) as TextView?
        val ll_audio_content: LinearLayout? = holder.getView(R.id.ll_audio_content) as LinearLayout?
        val iv_audio: ImageView? = holder.getView(R.id.iv_audio) as ImageView?
        val tv_audio: TextView? = holder.getView(R.id.tv_audio) as TextView?
        val iv_Img: ImageView? = holder.getView(R.id.iv_img_msg) as ImageView?
        val iv_Play: ImageView? = holder.getView(R.id.iv_play_video) as ImageView?
        val tv_audio_translation: TextView? = holder.getView(R.id.tv_audio_translation) as TextView?
        val tv_froce_tip: TextView? = holder.getView(R.id.tv_froce_tip) as TextView?
        val tv_tip_content: TextView? = holder.getView(R.id.tv_tip_content) as TextView?
        val tv_user_from: TextView? = holder.getView(R.id.tv_user_from) as TextView?

        val rl_root: RelativeLayout? = holder.getView(R.id.rl_root) as RelativeLayout?
        if(isEnable){
            // A null context here only leaves the background unchanged, but later steps
            // dereference context with !!, so binding In or Out messages needs a non-null context.
            rl_root?.background = context?.resources?.getDrawable(R.drawable.shape_chat_msg_bg)
        }else {
            rl_root?.background = context?.resources?.getDrawable(R.drawable.shape_chat_msg_bg_unable)
        }
        // Incoming messages use senderNick unless isAssistant is true, in which case the fixed
        // assistant label is used; outgoing ones use that label when flagged, otherwise a fixed
        // default label. Example: incoming with remoteExtension {isAssistant=false} yields
        // senderNick and sets isAssistant to false. A null itemData or any other direction also
        // gets the fixed default label.
        val sendOrReceive = if (itemData?.direct == MsgDirectionEnum.In) {
            if (itemData.remoteExtension != null) {
                if (itemData.remoteExtension["isAssistant"] != null) {
                    // The stored value must be a Boolean; any other type makes this cast throw
                    // ClassCastException.
                    isAssistant = itemData.remoteExtension["isAssistant"] as Boolean
                    if (isAssistant) {
                        "小助手"
                    } else {
                        itemData.chatRoomMessageExtension?.senderNick
                    }
                }else{
                    isAssistant = false
                    itemData.chatRoomMessageExtension?.senderNick
                }
            } else {
                isAssistant = false
                itemData.chatRoomMessageExtension?.senderNick
            }
        } else if (itemData?.direct == MsgDirectionEnum.Out) {
            if (itemData.remoteExtension != null) {
                if (itemData.remoteExtension["isAssistant"] != null) {
                    isAssistant = itemData.remoteExtension["isAssistant"] as Boolean
                    if (isAssistant)  {
                        "小助手"
                    } else {
                        "主播"
                    }
                }else{
                    isAssistant = false
                    "主播"
                }
            } else {
                isAssistant = false
                "主播"
            }
        } else {
            "主播"
        }
        // The nick colour follows the same rule as the spans below: assistant and outgoing use
        // color_ea686e, other incoming use color_9bc1fd; other directions keep the colour from the
        // previous bind.
        if(itemData?.direct == MsgDirectionEnum.In){
            if(isAssistant){
                nickTv?.setTextColor(context!!.resources.getColor(R.color.color_ea686e))
            }else{
                nickTv?.setTextColor(context!!.resources.getColor(R.color.color_9bc1fd))
            }
        }else if(itemData?.direct == MsgDirectionEnum.Out){
            nickTv?.setTextColor(context!!.resources.getColor(R.color.color_ea686e))
        }
        // This is the default state for the nick. The text branch hides it again and puts the
        // label inline, while audio, image and video keep it as the label above their content.
        if (nickTv != null) {
            nickTv.visibility = View.VISIBLE
        }
        nickTv?.text = sendOrReceive
        // A null itemData matches no branch and falls to else, so apart from the nick the row
        // keeps what the previous bind set.
        when(itemData?.msgType){
            // In this branch the sender label is written inline into nopic_Tv, so the separate
            // nick view is hidden first.
            MsgTypeEnum.text->{
                ll_audio_content?.visibility = View.GONE
                tv_audio_translation?.visibility = View.GONE
                nopic_Tv?.visibility = View.VISIBLE
                iv_Img?.visibility = View.GONE
                iv_Play?.visibility = View.GONE
                nickTv?.visibility = View.GONE
                tv_froce_tip?.visibility = View.GONE
                tv_tip_content?.visibility = View.GONE
                // 扩展里没有回复/公告/来源/系统公告时按普通文字显示
                if (itemData.getRemoteExtension()?.let { it["replyName"] != null || it["notice"] != null && it["notice"] != "" || it["source"] != null || it["isSystemNotice"] == "1" } == true) {
                    // Because && binds tighter than ||, the test above reads: replyName set, or
                    // notice non-null and non-empty, or source set, or isSystemNotice equal to
                    // "1". Inside, the keys are checked in the order reply, notice, source, system
                    // notice, so a message carrying both replyName and source renders as a reply.
                    val isSystemMsg = itemData.remoteExtension["isSystemMsg"]
                    val flag = itemData.remoteExtension["flag"]
                    //回复文本消息
                    val replyName =  itemData.remoteExtension["replyName"]
                    //公告
                    val notice =  itemData.remoteExtension["notice"]
                    val assistantToggle =  itemData.remoteExtension["isAssistant"]
                    //是否是系统公告
                    val isSystemNotice =  itemData.remoteExtension["isSystemNotice"]
                    val source =  itemData.remoteExtension["source"]
                    if(replyName != null){
                        tv_user_from?.visibility = View.GONE
                        // The row text is label, space, reply word, space, reply name, space, then
                        // the trimmed content; the span offsets below depend on exactly this
                        // layout.
                        val  replyInfo    = "$sendOrReceive 回复 ${replyName as String} ${itemData.content.trim()}"
                        val mSpannableStringBuilder = SpannableStringBuilder()
                        mSpannableStringBuilder.append(replyInfo)
                        // Here the assistant check reads assistantToggle again, which must be a
                        // Boolean; flagged assistant and outgoing labels get the color_ea686e
                        // value, other incoming labels the color_9bc1fd value.
                        if (itemData.direct == MsgDirectionEnum.In) {
                           if(assistantToggle != null && assistantToggle as Boolean){
                               val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                               mSpannableStringBuilder.setSpan(
                                   fgcs, 0,
                                   sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                               )
                           }else{
                               val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                               mSpannableStringBuilder.setSpan(
                                   fgcs, 0,
                                   sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                               )
                           }
                        } else if (itemData.direct == MsgDirectionEnum.Out) {
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The reply name starts at label length + 4 (one space, the two-character
                        // reply word, one space). Example: label "Ann" and reply name "Bob" give a
                        // label span of 0..3 and this span of 6..10, which covers " Bob", the
                        // space before the name and the name itself.
                        val fgcsSpace1 = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                        mSpannableStringBuilder.setSpan(
                            fgcsSpace1,
                            sendOrReceive!!.length + 3, sendOrReceive.length + replyName.toString().length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // LinkMovementMethod lets the view route touches to clickable spans inside
                        // its text; the nopic_Tv click and long-click handlers set below still
                        // apply.
                        nopic_Tv?.movementMethod = LinkMovementMethod.getInstance()
                        nopic_Tv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                    } else if(notice != null && notice != ""){
                        // A notice replaces the inline text: the notice value goes into the nick
                        // view, which was hidden above and is shown again here in the incoming
                        // colour. The cast expects a CharSequence value.
                        tv_user_from?.visibility = View.GONE
                        if (nickTv != null) {
                            nickTv.visibility = View.VISIBLE
                        }
                        nopic_Tv?.visibility = View.GONE
                        nickTv?.text = notice as CharSequence?
                        nickTv?.setTextColor(context!!.resources.getColor(R.color.color_9bc1fd))
                    } else if(source != null){
                        // The source value goes into the tv_user_from badge, which must be a
                        // String. The text starts with five U+3000 full-width spaces, so the label
                        // span ends at label length + 5. Example: label "Tom" colours indices
                        // 0..8, the padding plus the name.
                        tv_user_from?.visibility = View.VISIBLE
                        tv_user_from?.text = source as String
                        val userFromLen = (source as String).length
                        val text   = "\u3000\u3000\u3000\u3000\u3000$sendOrReceive ${itemData.content.trim()}"
                        val mSpannableStringBuilder = SpannableStringBuilder()
                        mSpannableStringBuilder.append(text)
                        if (itemData.direct == MsgDirectionEnum.In) {
                            if(assistantToggle != null && assistantToggle as Boolean){
                                val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                                mSpannableStringBuilder.setSpan(
                                    fgcs, 0,
                                    sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }else{
                                val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                                mSpannableStringBuilder.setSpan(
                                    fgcs, 0,
                                    sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else if (itemData.direct == MsgDirectionEnum.Out) {
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        nopic_Tv?.movementMethod = LinkMovementMethod.getInstance()
                        nopic_Tv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                    } else if (isSystemNotice != null && isSystemNotice == "1") {
                        // A system notice shows only the tip pair: tv_froce_tip gets a fixed
                        // heading, and tv_tip_content gets the untrimmed content after four
                        // full-width spaces, in the incoming colour.
                        tv_user_from?.visibility = View.GONE
                        nopic_Tv?.visibility = View.GONE
                        tv_user_from?.visibility = View.GONE
                        if (nickTv != null) {
                            nickTv.visibility = View.GONE
                        }
                        ll_audio_content?.visibility = View.GONE
                        tv_audio_translation?.visibility = View.GONE
                        nopic_Tv?.visibility = View.GONE
                        iv_Img?.visibility = View.GONE
                        iv_Play?.visibility = View.GONE
                        tv_froce_tip?.visibility = View.VISIBLE
                        tv_tip_content?.visibility = View.VISIBLE
                        tv_froce_tip?.setText("公告")
                        tv_tip_content?.setTextColor(context!!.resources.getColor(R.color.color_9bc1fd))
                        tv_tip_content?.setText("　　　　${itemData.content}")
                    }
                } else {
                    // No remoteExtension (or none of those keys): the row is plain "<sender> <content>", coloured
                    // by direction and by the isAssistant value just computed.
                    tv_user_from?.visibility = View.GONE
                    val receiveInfo    = "$sendOrReceive ${itemData.content.trim()}"
                    val mSpannableStringBuilder = SpannableStringBuilder()
                    mSpannableStringBuilder.append(receiveInfo)
                    if (itemData.direct == MsgDirectionEnum.In) {
                        if(isAssistant){
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }else{
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val fgcsSpace = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                        mSpannableStringBuilder.setSpan(
                            fgcsSpace, 0,
                            sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else if (itemData.direct == MsgDirectionEnum.Out) {
                        val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                        mSpannableStringBuilder.setSpan(
                            fgcs, 0,
                            sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    nopic_Tv?.movementMethod = LinkMovementMethod.getInstance()
                    nopic_Tv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                }
            }
            // For audio the label stays in the nick view above the audio bar. A String source adds
            // the badge and the five-space padding, with the same +5 span offsets as the text
            // source case.
            MsgTypeEnum.audio->{
                if (itemData.remoteExtension != null) {
                    val source: String? = if (itemData.remoteExtension["source"] != null) {
                        itemData.remoteExtension["source"] as String
                    } else {
                        null
                    }
                    if(source != null){
                        tv_user_from?.visibility = View.VISIBLE
                        tv_user_from?.text = source
                        if (nickTv != null) {
                            nickTv.visibility = View.VISIBLE
                        }
                        val userFromLen = source.length
                        val text   = "\u3000\u3000\u3000\u3000\u3000$sendOrReceive"
                        val mSpannableStringBuilder = SpannableStringBuilder()
                        mSpannableStringBuilder.append(text)
                        if (itemData.direct == MsgDirectionEnum.In) {
                            if(isAssistant){
                                val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                                mSpannableStringBuilder.setSpan(
                                    fgcs, 0,
                                    sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }else{
                                val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                                mSpannableStringBuilder.setSpan(
                                    fgcs, 0,
                                    sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else if (itemData.direct == MsgDirectionEnum.Out) {
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        nickTv?.movementMethod = LinkMovementMethod.getInstance()
                        nickTv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                    } else{
                        // Without a source, the nick is re-set as a spannable of just the label;
                        // when remoteExtension itself is null, tv_user_from is not touched and the
                        // nick keeps the plain label set before the switch.
                        tv_user_from?.visibility = View.GONE
                        if (nickTv != null) {
                            nickTv.visibility = View.VISIBLE
                        }
                        val receiveInfo = "$sendOrReceive"
                        val mSpannableStringBuilder = SpannableStringBuilder()
                        mSpannableStringBuilder.append(receiveInfo)
                        if (itemData.direct == MsgDirectionEnum.In) {
                            if(isAssistant){
                                val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                                mSpannableStringBuilder.setSpan(
                                    fgcs, 0,
                                    sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }else{
                                val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                                mSpannableStringBuilder.setSpan(
                                    fgcs, 0,
                                    sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else if (itemData.direct == MsgDirectionEnum.Out) {
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        nickTv?.movementMethod = LinkMovementMethod.getInstance()
                        nickTv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                    }
                }
                // These visibilities apply whatever the extension held, after the label work
                // above.
                ll_audio_content?.visibility = View.VISIBLE
                tv_audio_translation?.visibility = View.VISIBLE
                nopic_Tv?.visibility = View.GONE
                iv_Img?.visibility = View.GONE
                iv_Play?.visibility = View.GONE
                tv_froce_tip?.visibility = View.GONE
                tv_tip_content?.visibility = View.GONE
                //语音信息
                val attachment = itemData.attachment as AudioAttachment
                // The transcript is the String under audioText; without an extension there is none.
                val audioTranslation =  itemData.remoteExtension?.get("audioText") as String?

                tv_audio_translation?.text = audioTranslation
                // Because msgType is audio, the attachment must be an AudioAttachment; its
                // duration goes through stringForTime and gets an "s" suffix.
                tv_audio?.text = attachment.getDuration().stringForTime() + "s"
            }
            // iv_Img replaces the text content here; when a source is present, the label offsets
            // are the same as in the audio source case.
            MsgTypeEnum.image->{
                if (itemData.remoteExtension?.get("source") != null) {
                    // For images, the source label is the String under source. Without one, the
                    // nick keeps the plain label set above.
                    val source =  itemData.remoteExtension["source"] as String
                    tv_user_from?.visibility = View.VISIBLE
                    tv_user_from?.text = source
                    if (nickTv != null) {
                        nickTv.visibility = View.VISIBLE
                    }
                    val userFromLen = source.length
                    val text   = "\u3000\u3000\u3000\u3000\u3000$sendOrReceive"
                    val mSpannableStringBuilder = SpannableStringBuilder()
                    mSpannableStringBuilder.append(text)
                    if (itemData.direct == MsgDirectionEnum.In) {
                        if(isAssistant){
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }else{
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else if (itemData.direct == MsgDirectionEnum.Out) {
                        val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                        mSpannableStringBuilder.setSpan(
                            fgcs, 0,
                            sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    nickTv?.movementMethod = LinkMovementMethod.getInstance()
                    nickTv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                }
                ll_audio_content?.visibility = View.GONE
                tv_audio_translation?.visibility = View.GONE
                nopic_Tv?.visibility = View.GONE
                iv_Img?.visibility = View.VISIBLE
                iv_Play?.visibility = View.GONE
                tv_froce_tip?.visibility = View.GONE
                tv_tip_content?.visibility = View.GONE
                val attachment = itemData.attachment as ImageAttachment
                // Outgoing images prefer the local file path and fall back to thumbUrl when the
                // path is null; incoming images load only thumbUrl. Other directions load nothing,
                // so the recycled image stays.
                if (itemData.direct == MsgDirectionEnum.Out) {
                    if (attachment.path != null) {
                        iv_Img?.loadRoundImage(attachment.path, 4)
                    } else {
                        iv_Img?.loadRoundImage(attachment.thumbUrl, 4)
                    }
                } else if (itemData.direct == MsgDirectionEnum.In) {
                    iv_Img?.loadRoundImage(attachment.thumbUrl, 4)
                }
            }
            // Handled like an image, except that iv_Play is also shown over the thumbnail.
            MsgTypeEnum.video->{
                if (itemData.remoteExtension?.get("source") != null) {
                    // Same rule as images: the source label is the String under source.
                    val source =  itemData.remoteExtension["source"] as String
                    tv_user_from?.visibility = View.VISIBLE
                    tv_user_from?.text = source
                    if (nickTv != null) {
                        nickTv.visibility = View.VISIBLE
                    }
                    val userFromLen = source.length
                    val text   = "\u3000\u3000\u3000\u3000\u3000$sendOrReceive"
                    val mSpannableStringBuilder = SpannableStringBuilder()
                    mSpannableStringBuilder.append(text)
                    if (itemData.direct == MsgDirectionEnum.In) {
                        if(isAssistant){
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }else{
                            val fgcs = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                            mSpannableStringBuilder.setSpan(
                                fgcs, 0,
                                sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val fgcsSpace = ForegroundColorSpan(Color.parseColor("#FF9BC1FD"))
                        mSpannableStringBuilder.setSpan(
                            fgcsSpace, 0,
                            sendOrReceive.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else if (itemData.direct == MsgDirectionEnum.Out) {
                        val fgcs = ForegroundColorSpan(Color.parseColor("#FFEA686E"))
                        mSpannableStringBuilder.setSpan(
                            fgcs, 0,
                            sendOrReceive!!.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    nickTv?.movementMethod = LinkMovementMethod.getInstance()
                    nickTv?.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)
                }
                ll_audio_content?.visibility = View.GONE
                tv_audio_translation?.visibility = View.GONE
                nopic_Tv?.visibility = View.GONE
                iv_Img?.visibility = View.VISIBLE
                iv_Play?.visibility = View.VISIBLE
                tv_froce_tip?.visibility = View.GONE
                tv_tip_content?.visibility = View.GONE
                val attachment = itemData.attachment as VideoAttachment
                // Outgoing video tries thumbUrl, then url, then the local path, each with
                // default_img passed to the loader; incoming video uses thumbUrl only.
                if (itemData.direct == MsgDirectionEnum.Out) {
                    if (attachment.thumbUrl != null) {
                        iv_Img?.loadRoundImage(attachment.thumbUrl, 2, R.mipmap.default_img)
                    } else if (attachment.url != null) {
                        iv_Img?.loadRoundImage(attachment.url, 2,R.mipmap.default_img)
                    }else {
                        iv_Img?.loadRoundImage(attachment.path, 2,R.mipmap.default_img)
                    }
                } else if (itemData.direct == MsgDirectionEnum.In) {
                    iv_Img?.loadRoundImage(attachment.thumbUrl, 2,R.mipmap.default_img)
                }
            }
            // Custom messages show only the tip pair; the nick and badge are hidden.
            MsgTypeEnum.custom->{
                ll_audio_content?.visibility = View.GONE
                nopic_Tv?.visibility = View.GONE
                tv_user_from?.visibility = View.GONE
                nickTv?.visibility = View.GONE
                ll_audio_content?.visibility = View.GONE
                tv_audio_translation?.visibility = View.GONE
                nopic_Tv?.visibility = View.GONE
                iv_Img?.visibility = View.GONE
                iv_Play?.visibility = View.GONE
                tv_froce_tip?.visibility = View.VISIBLE
                tv_tip_content?.visibility = View.VISIBLE
                // Gson parses attachStr as ForceTipMessage JSON, and its strongTip is shown after
                // a run of leading spaces. tv_froce_tip is made visible but its text is not set
                // here, so it keeps whatever text it last had.
                val  forceTipMessage = Gson().fromJson(itemData.attachStr, ForceTipMessage::class.java)
                tv_tip_content?.text = "               ${forceTipMessage.strongTip}"
            }
            else -> {}
        }
        //item跳转交互
        nickTv?.setOnClickListener {
            // Handlers are reattached on each bind so they capture this row's message.
            // layoutPosition is read at click time, so it reflects inserts and removals made after
            // binding.
            if (clickListener != null) {
                val pos = holder.layoutPosition
                this@MoreActionChatMsgListAdapter.clickListener?.onItemClick(
                    it,
                    pos,
                    itemData!!
                )
            }
        }
        //item跳转交互
        nopic_Tv?.setOnClickListener {
            if (clickListener != null) {
                val pos = holder.layoutPosition
                this@MoreActionChatMsgListAdapter.clickListener?.onItemClick(
                    it,
                    pos,
                    itemData!!
                )
            }
        }
        ll_audio_content?.setOnClickListener {
            if (clickListener != null) {
                val pos = holder.layoutPosition
                // The audio container reports iv_audio as the clicked view, not the container that
                // received the click.
                this@MoreActionChatMsgListAdapter.clickListener?.onItemClick(iv_audio, pos, itemData!!)
            }
        }
        iv_Img?.setOnClickListener {
            if (clickListener != null) {
                val pos = holder.layoutPosition
                this@MoreActionChatMsgListAdapter.clickListener?.onItemClick(
                    it,
                    pos,
                    itemData!!
                )
            }
        }
        iv_Play?.setOnClickListener {
            if (clickListener != null) {
                val pos = holder.layoutPosition
                this@MoreActionChatMsgListAdapter.clickListener?.onItemClick(
                    it,
                    pos,
                    itemData!!
                )
            }
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click fires after it.
        nopic_Tv?.setOnLongClickListener {
            if (mLongClickListener != null) {
                mLongClickListener!!.onLongClick(holder.layoutPosition)
            }
            true
        }
    }

    /**
     * 重新 加到末尾
     */
    fun appendItem(chatRoomMessage: ChatRoomMessage?) {
        if (chatRoomMessage == null) {
            return
        }
        // A null message is ignored; otherwise the message is appended and only the new last
        // position is notified.
        dataSource.add(chatRoomMessage)
        notifyItemInserted(dataSource.size - 1)
    }
    /**
     * 删除item
     */
    fun removeItem(uuid: String?){
        if (uuid == null) {
            return
        }
        // Only the first message with a matching uuid is removed; with no match the index check
        // below returns early and nothing changes.
        val find  = dataSource.find { item->
            item?.uuid == uuid
        }
        val indexOf =  dataSource.indexOf(find)
        if (indexOf < 0) {
            return
        }
        dataSource.remove(find)
        notifyItemRemoved(indexOf)
        // Example: with five rows and a match at index 1, notifyItemRemoved(1) animates the
        // removal and notifyItemRangeChanged(1, 4) rebinds the rows after it, so positions
        // captured at bind are refreshed.
        notifyItemRangeChanged(indexOf,dataSource.size)
    }

    /**
     * 添加数据
     */
    fun appendItems(messages: List<ChatRoomMessage>?) {
        if (messages == null || messages.isEmpty()) {
            return
        }
        // Null or empty input is ignored. Otherwise the batch is inserted at the head in its own
        // order; example: list [C] plus [A, B] becomes [A, B, C] with notifyItemRangeInserted(0,
        // 2).
        dataSource.addAll(0, messages)
        notifyItemRangeInserted(0, messages.size)
    }

    /**
     * 内容点击监听
     */
    fun interface OnItemContentClickListener {
        /**
         * item点击
         *
         * @param pos item 当前位置
         * @param chatRoomMessage 内容实体
         */
        fun onItemClick(itemView: View?, pos: Int, chatRoomMessage: ChatRoomMessage): Boolean
    }


    /**
     * Empties the shared data list and redraws every row.
     */
    fun clearAll() {
        dataSource.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?){
        this.mItemClickListener =  itemClickListener
    }

    fun setOnLongClickListener(longClickListener: OnLongClickListner?){
        this.mLongClickListener = longClickListener
    }
}
