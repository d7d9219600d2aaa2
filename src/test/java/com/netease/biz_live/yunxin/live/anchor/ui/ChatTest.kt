/*
 * Drives the anchor's live room under Robolectric through its chat. Audience messages are pushed
 * in through ChatRoomServiceImpl.deliver, and the rows of crvMsgList are laid out and read back by
 * adapter position. Messages the anchor sends are checked in two ways: history() asks the room
 * service for what the chat room holds, and the matching row is read from the list. Every test
 * starts from signInAnchor and then opens a room with startAnchorLive. chatRoomId reads the newest
 * room on the stub server, so it is only valid after that start.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import com.iflytek.cloud.SpeechRecognizer
import com.netease.biz_live.R
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceImpl
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.spUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.RoomRoutes
import java.io.File
import java.time.Duration
import testsupport.clickInDialog
import testsupport.signInAnchor
import testsupport.startAnchorLive
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read sees the room created last. On an empty RoomRoutes.rooms, last()
     * throws NoSuchElementException.
     */
    private val chatRoomId get() = RoomRoutes.rooms.last().chatRoomId.toString()

    @Before
    fun setUp() {
        // This only signs the anchor in. Each test opens its own live room afterwards.
        signInAnchor()
    }

    /** A message from the audience member yx_20001 (server userId 20001). */
    private fun deliver(msg: ChatRoomMessage): ChatRoomMessage {
        // The delivery's effects are queued on the main looper. Idling the looper runs them, so
        // the row is in the adapter before the caller asserts.
        ChatRoomServiceImpl.deliver(msg, "yx_20001", "观众小李")
        shadowOf(Looper.getMainLooper()).idle()
        // The same message is returned so that a caller can compare its uuid later, as the reply
        // test does.
        return msg
    }

    /**
     * This counts adapter items, so it works without a layout pass.
     */
    private fun rowCount(activity: AnchorSeatLiveActivity) = activity.baseViewBinding.crvMsgList.adapter!!.itemCount

    private fun row(activity: AnchorSeatLiveActivity, position: Int): View {
        val list = activity.baseViewBinding.crvMsgList
        // RecyclerView only binds view holders during layout. The list is therefore measured and
        // laid out at 1080x1920 first. Without this, or for a position outside that height,
        // findViewHolderForAdapterPosition gives null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** What the chat room holds, newest first. */
    private fun history(activity: AnchorSeatLiveActivity): List<ChatRoomMessage> {
        // The callback sets history once success arrives, and waitFor polls until then. An error
        // never sets it, so a failed request never satisfies the wait.
        var history: List<ChatRoomMessage>? = null
        activity.roomService.getHistoryList(chatRoomId, object : NetRequestCallback<List<ChatRoomMessage>>() {
            override fun success(info: List<ChatRoomMessage>?) {
                history = info
            }

            override fun error(code: Int, message: String) {}
        })
        waitFor { history != null }
        return history!!
    }

    /** Tap the sender of the first row: the user actions sheet opens. */
    private fun tapSender(activity: AnchorSeatLiveActivity) {
        // Rows follow arrival order, so row 0 is the first message delivered.
        row(activity, 0).findViewById<View>(R.id.tv_text_msg_content).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun incomingMessagesShowByKind() {
        val activity = startAnchorLive()
        deliver(ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "你好"))
        // Three bytes are enough here: the image message only needs an existing file, and the
        // check is only that the row's image view is shown.
        val image = File(app.cacheDir, "in.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        deliver(ChatRoomMessageBuilder.createChatRoomImageMessage(chatRoomId, image, image.name))
        // There is one row per delivered message. The text row puts the sender's display name, a
        // space, and then the content.
        assertEquals(2, rowCount(activity))
        assertEquals("观众小李 你好", text(row(activity, 0), R.id.tv_text_msg_content))
        assertEquals(View.VISIBLE, row(activity, 1).findViewById<View>(R.id.iv_img_msg).visibility)
        // an extension without reply / notice / source keys still shows the text
        val assistant = ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "欢迎")
        assistant.remoteExtension = mutableMapOf<String, Any>("isAssistant" to false)
        deliver(assistant)
        assertEquals("观众小李 欢迎", text(row(activity, 2), R.id.tv_text_msg_content))
        // so do a picture whose extension has no source and a voice message without an extension
        val tagged = ChatRoomMessageBuilder.createChatRoomImageMessage(chatRoomId, image, image.name)
        tagged.remoteExtension = mutableMapOf<String, Any>("isAssistant" to false)
        deliver(tagged)
        // The same small file is used as audio content, with a duration of 2000.
        deliver(ChatRoomMessageBuilder.createChatRoomAudioMessage(chatRoomId, image, 2000))
        assertEquals(View.VISIBLE, row(activity, 3).findViewById<View>(R.id.iv_img_msg).visibility)
        assertEquals(View.VISIBLE, row(activity, 4).findViewById<View>(R.id.ll_audio_content).visibility)

        // a video plays when tapped; its bar follows playback until the player is closed
        deliver(ChatRoomMessageBuilder.createChatRoomVideoMessage(chatRoomId, image, 1000, 0, 0, "in.mp4"))
        // Row 5 is the video, the sixth message delivered.
        row(activity, 5).findViewById<View>(R.id.iv_play_video).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val player = activity.supportFragmentManager.findFragmentByTag("anchorBaseLiveActivity-playVideo") as DialogFragment
        val video = player.requireView().findViewById<VideoView>(R.id.videoView)
        val bar = player.requireView().findViewById<SeekBar>(R.id.seekbar)
        // Robolectric's VideoView shadow decodes nothing. A duration of 10000 is set and the
        // prepared listener is fired by hand so that the player starts tracking.
        shadowOf(video).setDuration(10000)
        shadowOf(video).onPreparedListener.onPrepared(null)
        video.seekTo(3000)
        // Advancing the main looper by one second lets the bar's update run, and it copies
        // position 3000 into the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3000, bar.progress)
        player.requireView().findViewById<View>(R.id.iv_close).performClick()
        // After the close, seeking to 6000 and idling again leaves the bar at 3000. This shows the
        // updates stopped with the player.
        video.seekTo(6000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3000, bar.progress)

        ChatRoomServiceImpl.memberEnter(chatRoomId, "yx_20002", "观众小张")
        shadowOf(Looper.getMainLooper()).idle()
        // An entering member only changes the tip line. The row count stays at six.
        assertEquals("观众小张 进入了直播间", activity.baseViewBinding.tvTipUser.text.toString())
        assertEquals(6, rowCount(activity))
    }

    @Test
    fun continuedLiveLoadsTheChatHistory() {
        val activity = startAnchorLive()
        deliver(ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "还在吗"))
        activity.roomService.sendLinkMessage(16)
        // Dropping the shared service and clearing the live flag means the second activity starts
        // with none of the first one's state in memory. Its row can then only come from the
        // history it loads.
        LiveRoomService.destroyInstance()
        spUtil.putBoolean("SP_user_live_ing", false)
        // The extras type 1 and liveId "live-1" open the activity as a continued live.
        val intent = Intent(app, AnchorSeatLiveActivity::class.java).putExtra("type", 1).putExtra("liveId", "live-1")
        val again = Robolectric.buildActivity(AnchorSeatLiveActivity::class.java, intent).setup().get()
        waitFor { spUtil.getBoolean("SP_user_live_ing", false) && rowCount(again) > 0 }
        // There is exactly one row, the audience text, even though sendLinkMessage was called
        // before the restart.
        assertEquals(1, rowCount(again))
        assertEquals("观众小李 还在吗", text(row(again, 0), R.id.tv_text_msg_content))
    }

    @Test
    fun replyCarriesTheRepliedMessage() {
        val activity = startAnchorLive()
        val question = deliver(ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "几点开始？"))
        tapSender(activity)
        // The actions sheet is found by its fragment tag, and its reply item is tapped.
        clickInDialog(activity, "anchorBaseLiveActivity-usermanage", R.id.tv_reply_ta)
        // The hint names the replied-to sender and ends with a space.
        assertEquals("回复【观众小李】 ", activity.baseViewBinding.etRoomMsgTest.hint.toString())
        activity.baseViewBinding.etRoomMsgTest.setText("八点")
        activity.baseViewBinding.tvSend.performClick()

        // History is newest first, so first() is the anchor's reply.
        val sent = history(activity).first()
        assertEquals("八点", sent.content)
        assertEquals("观众小李", sent.remoteExtension["replyName"])
        // The reply's remote extension carries the replied message's uuid under replyId and its
        // sender's name under replyName.
        assertEquals(question.uuid, sent.remoteExtension["replyId"])
        // Row 1 is the anchor's own message, drawn with the reply wording.
        assertEquals("主播 回复 观众小李 八点", text(row(activity, 1), R.id.tv_text_msg_content))
        // Once sent, replyMsg is cleared, so the next message is not a reply.
        assertEquals(null, activity.replyMsg)
    }

    @Test
    fun mutedSenderIsMutedOnTheServer() {
        val activity = startAnchorLive()
        deliver(ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "广告"))
        tapSender(activity)
        clickInDialog(activity, "anchorBaseLiveActivity-usermanage", R.id.tv_mute_ta)
        // The server knows the sender as userId 20001. A ruler entry with type 1 is a mute, the
        // same type UserManageActivityTest gives muted users.
        waitFor { RoomRoutes.rulers.any { it.userId == "20001" && it.type == 1 } }
    }

    @Test
    fun voiceMessageIsSentWithItsTranscript() {
        val activity = startAnchorLive()
        // closed by the back key while recording: listening stops and nothing is sent
        activity.baseViewBinding.ivAudio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // deliverWords hands recognized words to the recognizer as if they had been heard.
        SpeechRecognizer.getRecognizer().deliverWords("不要了")
        (activity.supportFragmentManager.findFragmentByTag("anchorSeatLiveActivity-audio") as DialogFragment).dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the dialog also stops the recognizer, and the words already heard are not
        // sent.
        assertFalse(SpeechRecognizer.getRecognizer().isListening)

        activity.baseViewBinding.ivAudio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SpeechRecognizer.getRecognizer().deliverWords("大家好")
        // tv_end ends recording and sends the audio together with its transcript.
        clickInDialog(activity, "anchorSeatLiveActivity-audio", R.id.tv_end)

        val sent = history(activity).first()
        assertEquals(MsgTypeEnum.audio, sent.msgType)
        assertEquals("大家好", sent.remoteExtension["audioText"])
        // The row shows the transcript in its translation view.
        assertEquals("大家好", text(row(activity, 0), R.id.tv_audio_translation))
    }

    @Test
    fun pickedImageIsSent() {
        val activity = startAnchorLive()
        // ivVideo opens the post sheet, whose picture item starts the picker.
        activity.baseViewBinding.ivVideo.performClick()
        clickInDialog(activity, "anchorSeatLiveActivity-post", R.id.tv_picture_send)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // The picker's result is answered with the file's Uri, as a gallery would return it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()

        val sent = history(activity).first()
        assertEquals(MsgTypeEnum.image, sent.msgType)
        assertEquals(View.VISIBLE, row(activity, 0).findViewById<View>(R.id.iv_img_msg).visibility)
    }
}
