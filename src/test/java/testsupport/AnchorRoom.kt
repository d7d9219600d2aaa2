package testsupport

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.ui.AnchorSeatLiveActivity
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.lib_network_kt.network.spUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The anchor is signed in to the stand-in server (token tok-anchor), in portrait, with a released RTC engine. */
fun signInAnchor() {
    StubServer.start()
    StubServer.tokens["tok-anchor"] = "anchor"
    spUtil.putString("SP_KEY_USER_TOKEN", "tok-anchor")
    spUtil.putInt("SP_user_oritation", 0)
    NERtcEx.getInstance().release()
}

/** Opens the anchor's room for live-1; type 0 is a new live, 1 continues one. */
fun launchAnchorRoom(type: Int = 0): AnchorSeatLiveActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), AnchorSeatLiveActivity::class.java)
        .putExtra("type", type).putExtra("liveId", "live-1")
    return Robolectric.buildActivity(AnchorSeatLiveActivity::class.java, intent).setup().get()
}

/** Camera and microphone granted, room opened, live started: returns once the app records that it is live. */
fun startAnchorLive(): AnchorSeatLiveActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val activity = launchAnchorRoom()
    activity.baseViewBinding.previewAnchor.findViewById<View>(R.id.btn_start_live).performClick()
    waitFor { spUtil.getBoolean("SP_user_live_ing", false) }
    return activity
}

/** Clicks view [id] in the dialog fragment shown under [tag], letting the main looper run before and after. */
fun clickInDialog(activity: AnchorSeatLiveActivity, tag: String, id: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    dialog.requireView().findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
