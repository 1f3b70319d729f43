package com.lorvidor.fizbot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not a test: run with -Dtest=AppStart): starts the stand-in server, then does the host's part
 * as Android would: the Application, the launcher intent, each activity started in turn, a PNG of each screen.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        TestHost.useServer()
        println("Stand-in server at ${StaticVariables.graphQLURL}")
        val app = RuntimeEnvironment.getApplication()
        val screens = File("target/screens").apply { mkdirs() }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val png = File(screens, "${++n}-${type.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen ${type.simpleName}: ${png.absolutePath}")
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
