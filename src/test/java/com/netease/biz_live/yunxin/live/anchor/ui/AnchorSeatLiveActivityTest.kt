/*
 * Robolectric tests of the anchor's live screen: starting a live and continuing it, a refused
 * permission request, the camera, mic and beauty settings, pausing and ending, and dialogs coming
 * back after the activity is recreated. Results are read from three places. NERtcEx gives the
 * channel, canvases, audio and video flags and beauty levels. RoomRoutes gives the server's rooms.
 * spUtil holds the SP_user_live_ing flag. Tagged dialogs are driven with clickInDialog, and
 * confirmations through ShadowDialog's latest dialog.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.LiveHdDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.fragment.ReceiveExitMsgDialog
import com.netease.biz_live.yunxin.live.dialog.PlayVideoDialog
import com.netease.biz_live.yunxin.live.utils.LiveManager
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.chatroom.SystemCustomAttachment
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.spUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.RoomRoutes
import testsupport.clickInDialog
import testsupport.launchAnchorRoom
import testsupport.signInAnchor
import testsupport.startAnchorLive
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class AnchorSeatLiveActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signInAnchor()
    }

    /** Permissions granted, preview, start: the room is live on the server, in RTC and in the chat room. */
    private fun startLive(): AnchorSeatLiveActivity {
        // The room count is read before starting, so the assertion proves exactly one new room was
        // created.
        val rooms = RoomRoutes.rooms.size
        val activity = startAnchorLive()
        assertEquals(rooms + 1, RoomRoutes.rooms.size)
        return activity
    }

    /**
     * Confirmations are plain dialogs found through ShadowDialog, not tagged fragments. Idling
     * runs the work the positive button posts.
     */
    private fun confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startNewLiveThenContinueIt() {
        val activity = startLive()
        val room = RoomRoutes.rooms.last()
        assertEquals(1, room.status)
        assertEquals(room.channelName, NERtcEx.getInstance().channelName)
        assertEquals(View.GONE, activity.baseViewBinding.previewAnchor.visibility)
        assertEquals(View.VISIBLE, activity.baseViewBinding.llyControl.visibility)
        // the camera drawn in videoView since the preview
        assertTrue(NERtcEx.getInstance().isPreviewing)
        assertSame(activity.baseViewBinding.videoView, NERtcEx.getInstance().localCanvas)

        // the app is gone but the room stays live: continue joins it, no new room is created
        LiveRoomService.destroyInstance()
        spUtil.putBoolean("SP_user_live_ing", false)
        // Continuing sets the flag again. The last server room stays the same object, so no room
        // was added, and the engine is back on the same channel.
        val again = launchAnchorRoom(1)
        waitFor { spUtil.getBoolean("SP_user_live_ing", false) }
        assertEquals(room, RoomRoutes.rooms.last())
        assertEquals(room.channelName, NERtcEx.getInstance().channelName)
        assertSame(again.baseViewBinding.videoView, NERtcEx.getInstance().localCanvas)
    }

    @Test
    fun deniedPermissionClosesTheRoom() {
        val activity = launchAnchorRoom(0)
        // Without granted permissions, the room first starts a permission activity. Its class is
        // taken from the captured intent.
        val request = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val permissionActivity = Robolectric.buildActivity(
            Class.forName(request.component!!.className) as Class<Activity>, request
        ).setup().get()
        // Both permissions are denied under request code 1, and after idling the anchor room is
        // finishing.
        permissionActivity.onRequestPermissionsResult(
            1, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cameraOffHidesVideoAndSends16() {
        val activity = startLive()
        activity.baseViewBinding.ivMore.performClick()
        // Turning the camera off hides videoView and disables local video in the engine.
        clickInDialog(activity, "anchorBaseLiveActivity-moreAction", R.id.tv_user_camera_on)
        assertEquals(View.GONE, activity.baseViewBinding.videoView.visibility)
        assertFalse(NERtcEx.getInstance().isLocalVideoEnabled)
        var history: List<ChatRoomMessage>? = null
        activity.roomService.getHistoryList(RoomRoutes.rooms.last().chatRoomId.toString(),
            object : NetRequestCallback<List<ChatRoomMessage>>() {
                override fun success(info: List<ChatRoomMessage>?) {
                    history = info
                }

                override fun error(code: Int, message: String) {}
            })
        waitFor { history != null }
        // The chat room history must hold a SystemCustomAttachment with status 16, the message
        // this test name refers to.
        assertTrue(history!!.any { (it.attachment as? SystemCustomAttachment)?.status == 16 })
    }

    /** Mic off, camera off and the back camera, chosen in the preview, are the engine's once live. */
    @Test
    fun previewChoicesCarryIntoTheLive() {
        // Permissions are granted first, so the preview opens with no permission screen in
        // between.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = launchAnchorRoom()
        val preview = activity.baseViewBinding.previewAnchor
        preview.findViewById<View>(R.id.lly_setting).performClick()
        clickInDialog(activity, "anchorBaseLiveActivity-setting", R.id.sw_audio)
        clickInDialog(activity, "anchorBaseLiveActivity-setting", R.id.sw_video)
        preview.findViewById<View>(R.id.iv_camera_switch).performClick()
        preview.findViewById<View>(R.id.btn_start_live).performClick()
        // The flag turning true marks the start of the live. The preview choices are then read
        // from the engine.
        waitFor { spUtil.getBoolean("SP_user_live_ing", false) }
        assertTrue(NERtcEx.getInstance().isLocalAudioStreamMuted)
        assertFalse(NERtcEx.getInstance().isLocalVideoEnabled)
        assertFalse(NERtcEx.getInstance().isFrontCamera)
    }

    /** A beauty level set in the live is where the beauty dialog opens next time, and stays in the engine. */
    @Test
    fun beautyDialogOpensAtTheCurrentLevels() {
        val activity = startLive()
        activity.baseViewBinding.ivMore.performClick()
        clickInDialog(activity, "anchorBaseLiveActivity-moreAction", R.id.tv_user_beauty)
        // Setting progress on the seek bar directly stands in for a drag.
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.sb_beauty_white).progress = 20
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_close).performClick()
        activity.baseViewBinding.ivMore.performClick()
        clickInDialog(activity, "anchorBaseLiveActivity-moreAction", R.id.tv_user_beauty)
        assertEquals(20, ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.sb_beauty_white).progress)
        // A progress of 20 is read back from the engine as a whiten effect of 0.2, within 0.001.
        assertEquals(0.2f, NERtcEx.getInstance().getBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiten), 0.001f)
    }

    @Test
    fun pauseContinueAndEndLive() {
        val activity = startLive()
        activity.baseViewBinding.ivClose.performClick()
        clickInDialog(activity, "anchorBaseLiveActivity-livemanage", R.id.tv_pause_live)
        // The first confirmation pauses the live and turns local video off. The next latest
        // dialog, shown while paused, resumes it.
        confirmLatestDialog()
        assertTrue(LiveManager.isPaused)
        assertFalse(NERtcEx.getInstance().isLocalVideoEnabled)
        confirmLatestDialog()
        assertFalse(LiveManager.isPaused)
        assertTrue(NERtcEx.getInstance().isLocalVideoEnabled)

        val room = RoomRoutes.rooms.last()
        activity.baseViewBinding.ivClose.performClick()
        clickInDialog(activity, "anchorBaseLiveActivity-livemanage", R.id.tv_exit_live)
        confirmLatestDialog()
        // Ending sets the server room's status to 0. The room then finishes and opens
        // LiveStatisticsActivity with its roomId.
        waitFor { room.status == 0 }
        waitFor { activity.isFinishing }
        val statistics = shadowOf(app).nextStartedActivity
        assertEquals(LiveStatisticsActivity::class.java.name, statistics.component!!.className)
        assertEquals(room.roomId.toString(), statistics.getStringExtra("roomId"))
        assertFalse(spUtil.getBoolean("SP_user_live_ing", true))
    }

    /** The notice shows when the room ends; recreated (process restore) with it, the player and the quality list open, the room shows them again. */
    @Test
    fun endNoticeShowsWhenTheRoomEnds() {
        val activity = startLive()
        // A delivered disconnect ends the room. It shows the exit notice and clears the live flag.
        NERtcEx.getInstance().deliverDisconnect(0)
        waitFor { activity.supportFragmentManager.findFragmentByTag("anchorBaseLiveActivity-exit") != null }
        assertTrue(ReceiveExitMsgDialog.getInstance(activity).isShow)
        assertFalse(spUtil.getBoolean("SP_user_live_ing", true))

        PlayVideoDialog("in.mp4").show(activity.supportFragmentManager, "anchorBaseLiveActivity-playVideo")
        LiveHdDialog(activity, "").show(activity.supportFragmentManager, "anchorBaseLiveActivity-hd")
        shadowOf(Looper.getMainLooper()).idle()
        // The player and quality dialogs are added by tag before recreate. After recreate, all
        // three tags must be found on the new activity.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate makes a new activity object, so the resumed one is looked up through the
        // lifecycle monitor.
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<AnchorSeatLiveActivity>().single()
        for (tag in listOf("anchorBaseLiveActivity-exit", "anchorBaseLiveActivity-playVideo", "anchorBaseLiveActivity-hd")) {
            assertNotNull(tag, again.supportFragmentManager.findFragmentByTag(tag))
        }
    }
}
