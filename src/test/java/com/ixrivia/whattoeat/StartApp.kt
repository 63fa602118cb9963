package com.ixrivia.whattoeat

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README (not one of the tests): starts the recipes API stand-in and the
 * app from its launcher activity as [AppTest] does, lets the explore screen load, and draws the
 * screen into the PNG file named by the system property `screenshot`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        launch()
        val rows = view<RecyclerView>(R.id.explore_rv)
        waitUntil { rows.childCount > 0 }
        // A moment for the images to arrive.
        val end = System.currentTimeMillis() + 3_000
        waitUntil { System.currentTimeMillis() > end }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
