/*
 * Boots the app on a 360 × 640 dp xhdpi screen with native graphics, follows one Activity that the
 * launcher starts, and dumps that screen. The texts come from a depth-first walk of the decor view
 * that keeps only shown views; the picture is the decor view drawn into a bitmap.
 */
package com.wellazo.livemanager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Starts the app as a user does: the stand-in server, then the launcher Activity (and the screen it
 * opens itself, login on a new install). Writes the texts on that screen to target/screen.txt (and
 * stdout) and its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {

    @Test
    fun start() {
        StubServer.start()
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only one started intent is followed; anything the new screen starts in turn is not.
        shadowOf(activity).nextStartedActivity?.let { intent ->
            @Suppress("UNCHECKED_CAST")
            val next = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(next, intent).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val texts = listOf("Screen: " + activity.javaClass.name) + texts(root)
        texts.forEach { println(it) }
        File("target/screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        // The qualifiers give 360 × 640 dp, which at xhdpi's 2 px per dp is 720 × 1280 px of
        // screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so a hidden group drops
        // its whole subtree.
        !view.isShown -> emptyList()
        // EditText is tested before TextView because it is one; an empty field shows its hint, or
        // nothing, in brackets.
        view is EditText -> listOf("[" + (view.text.ifEmpty { view.hint ?: "" }) + "]")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
