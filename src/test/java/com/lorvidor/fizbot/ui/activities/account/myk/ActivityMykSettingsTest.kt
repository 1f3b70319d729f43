/*
 * Walks the card settings flow of user "1". The test picks an institution on a separate list
 * screen, types a document number, sets a date in DateTimeDialog, chooses a level and saves. It
 * then reopens the screen to see the kept values and previews them on ActivityMykCard. The other
 * two tests cover the refusals: a save with no institution, and confirming an empty card, which
 * after its alerts leads back to the settings screen.
 */
package com.lorvidor.fizbot.ui.activities.account.myk

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.nextController
import com.lorvidor.fizbot.ui.ScreenKit.pass
import com.lorvidor.fizbot.ui.ScreenKit.started
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.dialogs.DateTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityMykSettingsTest {

    @Test
    fun theCardIsFilledKeptAndPreviewed() {
        val p = profile("1")
        p.findViewById<View>(R.id.txtMyk).performClick()
        // Takes a controller instead of the bare activity, so the test can pause and resume the
        // screen itself later.
        val settings = nextController<ActivityMykSettings>(p)
        val s = settings.get()
        s.findViewById<View>(R.id.myk_institution_container).performClick()
        val institutions = next<ActivityInstutionSelect>(s)
        tap(institutions.findViewById<RecyclerView>(R.id.recyclerView), 1)
        assertTrue(institutions.isFinishing)
        // The institution code is expected on the settings screen only after this pause and
        // resume, which follow the selection screen finishing.
        settings.pause().resume()
        assertEquals("YB-0044", text(s, R.id.myk_institution_code))

        s.findViewById<EditText>(R.id.myk_document_no).setText("25UY0034-5/000123")
        s.findViewById<View>(R.id.myk_edit_date_text).performClick()
        val picker = fragment<DateTimeDialog>(s).requireView()
        // DatePicker months count from zero, so month 2 is March and the field reads 15-03-2024.
        picker.findViewById<DatePicker>(R.id.datePicker).updateDate(2024, 2, 15)
        picker.findViewById<Button>(R.id.doneBtn).performClick()
        assertEquals("15-03-2024", text(s, R.id.myk_edit_date_text))
        // Level five is what the card later shows as the "( Seviye 5 )" end of its level text.
        s.findViewById<ToggleButton>(R.id.myk_level_five).performClick()
        s.findViewById<Button>(R.id.btnSave).performClick()
        // Tapping the alert that the save raised is expected to finish the screen.
        tapAlert(s)
        assertTrue(s.isFinishing)

        // Reopens the settings from the same profile to show that the saved values come back.
        p.findViewById<View>(R.id.txtMyk).performClick()
        val again = next<ActivityMykSettings>(p)
        assertEquals("25UY0034-5/000123", text(again, R.id.myk_document_no))
        again.findViewById<View>(R.id.btn_preview).performClick()
        val card = next<ActivityMykCard>(again)
        assertEquals("YB-0044", text(card, R.id.myk_institution_code))
        assertEquals("Deniz Yılmaz", text(card, R.id.myk_name_surname_text))
        assertEquals("25UY0034-5/000123", text(card, R.id.myk_document_no_text))
        assertEquals("15-03-2024", text(card, R.id.myk_edit_date_text))
        assertTrue(text(card, R.id.myk_qualification_level_text).endsWith("( Seviye 5 )"))
    }

    @Test
    fun savingWithoutAnInstitutionIsRefused() {
        val p = profile("1")
        p.findViewById<View>(R.id.txtMyk).performClick()
        val s = next<ActivityMykSettings>(p)
        s.findViewById<Button>(R.id.btnSave).performClick()
        assertEquals("Lütfen Bir Kurum Seçelim !", alertTitle(s))
    }

    @Test
    fun anEmptyCardAsksToBeFilledAndCannotBeConfirmed() {
        val p = profile("1")
        p.findViewById<View>(R.id.txtMyk).performClick()
        val s = next<ActivityMykSettings>(p)
        s.findViewById<View>(R.id.btn_preview).performClick()
        val card = next<ActivityMykCard>(s)
        card.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("Kartımızı Gönderebilmek İçin Lütfen Belge Numaramızı Dolduralım !", alertTitle(card))
        tapAlert(card)
        // Lets 3000 ms pass between the two alerts. After the second tap, the card is expected to
        // have started the settings screen.
        pass(3000)
        tapAlert(card)
        started<ActivityMykSettings>(card)
    }
}
