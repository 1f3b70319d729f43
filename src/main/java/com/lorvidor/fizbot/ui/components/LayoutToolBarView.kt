/*
 * Provides a screen header with a title, a back button and an optional help button, each
 * configured from XML attributes when the view is inflated. Back finishes the hosting Activity.
 * Help, by default, either sends a WhatsApp message or places a phone call, and
 * helpBtnClickListener lets a screen replace that behaviour. The title property reads and writes
 * the header TextView directly.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.utils.PhoneHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.helpers.utils.getLanguages

class LayoutToolBarView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // MARK: - Properties
    var title: String
        set(value) {
            findViewById<TextView>(R.id.txtTitle).text = value
        }

        get() {
            return findViewById<TextView>(R.id.txtTitle).text.toString()
        }

    // MARK: - init

    init {
        LayoutInflater.from(context).inflate(R.layout.component_tool_bar_view, this)

        // Set Clicks
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            // The click does nothing when the view was inflated with a context that is not an
            // Activity.
            if (context is Activity) {
                (context as Activity).finish()
            }
        }

        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutToolBarView, 0, 0)
        findViewById<TextView>(R.id.txtTitle).text =
            typedArray.getString(R.styleable.LayoutToolBarView_ltbv_title)

        // Help is hidden unless ltbv_showHelp is set, and back is shown unless ltbv_showBack is
        // false.
        val isHelpVisible =
            typedArray.getBoolean(R.styleable.LayoutToolBarView_ltbv_showHelp, false)

        val isShowBackButton =
            typedArray.getBoolean(R.styleable.LayoutToolBarView_ltbv_showBack, true)

        findViewById<Button>(R.id.btnHelp).visibility =
            if (isHelpVisible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.btnBack).visibility =
            if (isShowBackButton) View.VISIBLE else View.GONE

        typedArray.recycle()

        findViewById<Button>(R.id.btnHelp).setOnClickListener {
            (context as? FragmentActivity)?.also {
                // When either ShareAppHelper check passes, a message containing the first and last
                // name from UtilPreferences is sent to the WhatsApp contact number. Otherwise, the
                // support number is dialled with the fixed prefix.
                if (ShareAppHelper.checkWhatsUp(it) || ShareAppHelper.checkWhatsUpBusiness(it)) {
                    val pref = UtilPreferences(it)
                    val msg = it.getLanguages(
                        R.string.own_listing_tracking_page_help_message,
                        "${pref.firstName} ${pref.lastName}"
                    )
                    var packageName = pref.selectedWhatsApp ?: ""
                    // A missing or empty stored package falls back to com.whatsapp.
                    if (packageName.isEmpty()) packageName = "com.whatsapp"
                    ShareAppHelper.shareOnWhatsApp(it, StaticVariables.whatsappPhone, msg, packageName)
                } else PhoneHelper(it).callNumber("+90${StaticVariables.supportPhone}")
            }
        }
    }

    // MARK: - Public Functions

    fun helpBtnClickListener(completion: () -> Unit) {
        // Replaces the default help behaviour set in init, because a view keeps only one click
        // listener.
        findViewById<Button>(R.id.btnHelp).setOnClickListener { completion() }
    }
}
