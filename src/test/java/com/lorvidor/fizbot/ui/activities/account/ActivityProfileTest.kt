/*
 * Covers the profile screen as the main screen's settings button opens it. The first test reads
 * the name, phone and currency rows, then taps each edit row and checks the screen it starts. The
 * others upload a photo picked through ACTION_PICK, toggle the buyer share consent, pick a
 * currency and a time zone from their dialogs, and change the app language. Each change is checked
 * on the server through ScreenKit.me, and also on the profile's rows or in the preferences where
 * they show it.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.me
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.activities.account.myk.ActivityMykSettings
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.components.LayoutProfileSectionView
import com.lorvidor.fizbot.ui.dialogs.selectables.CurrencySelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.LanguageSelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.TimeZoneSelectDialog
import com.lorvidor.fizbot.ui.ScreenKit.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AppTestRunner::class)
class ActivityProfileTest {

    /**
     * Each profile row is a LayoutProfileSectionView; its label and switch are found inside it by
     * ids that every row shares.
     */
    private fun row(a: Activity, id: Int) = a.findViewById<LayoutProfileSectionView>(id)
    private fun text(a: Activity, id: Int) = row(a, id).findViewById<TextView>(R.id.sectionText).text.toString()
    private fun switch(a: Activity, id: Int) = row(a, id).findViewById<Switch>(R.id.switchView)

    @Test
    fun showsTheSessionAndOpensEachEditScreen() {
        val p = profile("1")
        assertEquals("Deniz Yılmaz", text(p, R.id.txtName))
        assertEquals("5551234567", text(p, R.id.txtPhone))
        assertEquals("TRY ( ₺ )", text(p, R.id.txtCurrency))
        // The rows are tapped in turn, and each started intent is taken off the queue before the
        // next tap, so each assertion reads only the screen its own row started.
        val rows = mapOf(R.id.txtPhone to ActivityCellPhoneUpdated::class, R.id.txtMail to ActivityUpdateEmail::class,
            R.id.txtLinkedin to ActivityUpdateSocialAccounts::class, R.id.txtMyk to ActivityMykSettings::class,
            R.id.txtPresentationSettings to ActivityPresentationSettings::class, R.id.txtUserAggrement to ActivityUserAggrements::class,
            R.id.txtLibraryLicences to ActivityUserAggrementsWeb::class)
        rows.forEach { (id, screen) ->
            row(p, id).performClick()
            assertEquals(screen.java.name, shadowOf(p).nextStartedActivity.component?.className)
        }
        // The password row stays hidden in this session.
        assertEquals(android.view.View.GONE, row(p, R.id.txtPassword).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded with ImageDecoder
    fun aNewPhotoIsUploadedAndShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val p = profile("2")
        // A real 8 by 8 JPEG is written to a temporary file, because the picked image is decoded,
        // which the NATIVE graphics mode above allows.
        val jpg = File.createTempFile("photo", ".jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        p.findViewById<TextView>(R.id.txtUploadPhoto).performClick()
        val pick = shadowOf(p).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Hands the pick back as RESULT_OK with the file's URI as data, as a gallery app would.
        shadowOf(p).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpg)))
        val photo = p.findViewById<SimpleDraweeView>(R.id.imgPhoto)
        // The upload runs asynchronously. The drawee controller's description holds the image URL,
        // which contains "/files/avatar-2-" once the server has stored user 2's photo. It must
        // then match the avatar the server reports.
        TestHost.waitUntil { photo.controller.toString().contains("/files/avatar-2-") }
        assertTrue(photo.controller.toString().contains(me().avatar()!!))
    }

    @Test
    fun theBuyerShareConsentFollowsTheSwitch() {
        val p = profile("2")
        // User 2's consent starts switched on; the switch may be set after the screen opens, so
        // the test waits for it.
        TestHost.waitUntil { switch(p, R.id.txtBuyerPermission).isChecked }
        switch(p, R.id.txtBuyerPermission).performClick()
        // Switching it off leaves the server with no consents for this user, and switching it back
        // on adds one with id "4".
        TestHost.waitUntil { me().consents()!!.isEmpty() }
        switch(p, R.id.txtBuyerPermission).performClick()
        TestHost.waitUntil { me().consents()!!.any { it.fragments().fragmentUserConsent().id() == "4" } }
    }

    @Test
    fun currencyAndTimeZoneAreSavedOnTheServer() {
        val p = profile("2")
        row(p, R.id.txtCurrency).performClick()
        val currencies = fragment<CurrencySelectDialog>(p).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each dialog loads four items. Position 2 is EUR, shown as "EUR ( € )". Position 1 of the
        // time zones is Europe/London, shown as "(GMT+00:00) London".
        TestHost.waitUntil { (currencies.adapter?.itemCount ?: 0) == 4 }
        tap(currencies, 2)
        TestHost.waitUntil { text(p, R.id.txtCurrency) == "EUR ( € )" }
        assertEquals("EUR", me().settings()!!.fragments().fragmentUserSettings().currency()!!.key())

        row(p, R.id.txtTimeZone).performClick()
        val zones = fragment<TimeZoneSelectDialog>(p).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { (zones.adapter?.itemCount ?: 0) == 4 }
        tap(zones, 1)
        TestHost.waitUntil { text(p, R.id.txtTimeZone) == "(GMT+00:00) London" }
        assertEquals("Europe/London", me().settings()!!.fragments().fragmentUserSettings().timezone()!!.key())
    }

    @Test
    fun aNewAppLanguageIsSavedAndTheAppRestarts() {
        val p = profile("2")
        row(p, R.id.txtLanguage).performClick()
        val languages = fragment<LanguageSelectDialog>(p).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tap(languages, 0) // English
        // A new language finishes the profile and starts the splash. The preference keeps the code
        // "en", and the server keeps a language_id.
        TestHost.waitUntil { p.isFinishing }
        started<ActivitySplash>(p)
        assertEquals("en", UtilPreferences(p).appLanguage)
        assertEquals(350040, me().settings()!!.fragments().fragmentUserSettings().language_id())
    }
}
