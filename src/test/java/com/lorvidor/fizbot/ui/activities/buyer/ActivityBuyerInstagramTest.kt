/*
 * Tests the buyer presentation screen. The happy path checks that an image is made and queued with
 * the system DownloadManager, which is read here through Robolectric's shadow. The error path
 * checks that an unknown buyer id shows the shared error alert and closes the screen.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.app.DownloadManager
import android.content.Context
import android.view.View
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.net.URL

@RunWith(AppTestRunner::class)
class ActivityBuyerInstagramTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() { ScreenKit.main("2") }

    @After
    fun close() = ScreenKit.closeAll()

    private fun open(buyerId: String) = ScreenKit.start<ActivityBuyerInstagram> { putExtra("buyerId", buyerId) }

    @Test
    fun thePostIsMadeInTheChosenColourAndHandedToTheDownloadManager() {
        val detail = ScreenKit.start<ActivityBuyerDetail> { putExtra("buyerId", "6") }
        detail.findViewById<View>(R.id.buyer_presentation_btn).performClick()
        ScreenKit.next<ActivityBuyerInstagram>(detail)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        TestHost.waitUntil { downloads.requestCount > 0 }
        // Request ids 0 to 10 are probed and the first one holding a request is used.
        // firstNotNullOf throws if none is found.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>((0L..10L).firstNotNullOf { downloads.getRequest(it) })
        val url = request.uri.toString()
        assertTrue(url.endsWith(".jpeg"))
        // The queued URI is read back as an image, and the pixel at (10, 10) is sampled.
        val corner = javax.imageio.ImageIO.read(URL(url)).getRGB(10, 10)
        // getRGB returns packed ARGB, so shifting by 16, 8 and 0 and masking with 0xFF yields red,
        // green and blue, and each must be within 7 of its expected value. For example, pixel
        // 0xFFD02F30 gives 0xD0, 0x2F and 0x30, differences 3, 0 and 1, so it passes.
        assertTrue(listOf(16 to 0xD3, 8 to 0x2F, 0 to 0x2F).all { (shift, red) -> Math.abs((corner shr shift and 0xFF) - red) < 8 })
    }

    @Test
    fun aBuyerTheServerDoesNotKnowShowsTheErrorAndCloses() {
        val screen = open("999")
        assertEquals(app.getString(R.string.shared_unexpected_error), ScreenKit.alertTitle())
        // Dismissing the error alert is what closes the screen.
        ScreenKit.tapAlert()
        assertTrue(screen.isFinishing)
    }
}
