/*
 * A phone-number form field that pairs a calling-code picker with a number input. The constructor
 * inflates the layout, applies the title, hint and text-colour attributes, and starts loading
 * calling codes through MiscService. When a load succeeds, the UI thread stores the list, reveals
 * the inputs and lets ContactHelper choose a default entry. Both that default and any pick from
 * CallingCodeSelectDialog go through selectCallingCode, which is the one place that updates the
 * stored selection, the code text and the flag image.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.helpers.utils.autoFillIsPhone
import com.lorvidor.fizbot.helpers.utils.ContactHelper
import com.lorvidor.fizbot.helpers.utils.trimForPhone
import com.lorvidor.fizbot.ui.dialogs.selectables.CallingCodeSelectDialog

class LayoutPhoneTextFormView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Holds the calling codes from the last successful load; it is empty until then, and the
     * country tap handler ignores taps while it is empty.
     */
    var data: List<CallingCode> = listOf()
    /**
     * Read from lptfv_hintEnabled with a default of true; when false, the value field's hint is
     * cleared once during construction.
     */
    var hintEnabled = true

    // init views
    var txtTitle: TextView
    var txtCountryCode: TextView
    var txtValue: EditText

    // services
    private var miscService: MiscService
    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.component_phone_text_form_view, this)

        // init
        txtTitle = v.findViewById(R.id.txtTitlePhoneFormView)
        txtCountryCode = v.findViewById(R.id.txtCountryCodePhoneFormView)
        txtValue = v.findViewById(R.id.txtValuePhoneFormView)

        // attrs
        val arr = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutPhoneTextFormView, 0, 0)
        txtTitle.text = arr.getString(R.styleable.LayoutPhoneTextFormView_lptfv_title)
        hintEnabled = arr.getBoolean(R.styleable.LayoutPhoneTextFormView_lptfv_hintEnabled, true)

        // White is used when the attribute is absent, and the same colour goes to both the country
        // code and the value text.
        val mainTextColor = arr.getColor(R.styleable.LayoutPhoneTextFormView_lptfv_valueTextColor, resources.getColor(R.color.white))
        txtCountryCode.setTextColor(mainTextColor)
        txtValue.setTextColor(mainTextColor)
        // Every attribute is read before this call, because the typed array must not be used after
        // it is recycled.
        arr.recycle()

        miscService = MiscService(context)
        // Fetching begins as soon as the view is constructed, so data may still be empty for a
        // while after inflation.
        loadCallingCodes()

        // validations
        if (!hintEnabled) txtValue.hint = ""

        // events
        v.findViewById<LinearLayout>(R.id.countryMetaContainer).setOnClickListener {
            if (data.isEmpty()) return@setOnClickListener

            val dialog = CallingCodeSelectDialog()
            // Passes the id of the current selection, or -1 when there is none; the chosen entry
            // goes through selectCallingCode, which ignores null.
            dialog.showDialog(selectedCallingCode?.id ?: -1, false, true) {
                selectCallingCode(it)
            }
        }
    }

    // services
    private fun loadCallingCodes() {
        // View updates are posted with runOnUiThread, which needs the view's context to be an
        // Activity or the cast throws.
        miscService.getCallingCodes(true) {
            (context as Activity).runOnUiThread {
                // On a failed status nothing changes: data keeps its old value and the loading
                // state is not touched.
                if (it.status) {
                    setLoadingState(false)
                    // A null payload becomes an empty list, which keeps the country picker
                    // disabled.
                    data = it.data ?: listOf()
                    selectDefaultCountry()
                }
            }
        }
    }

    // methods
    internal fun selectDefaultCountry() {
        ContactHelper.setCallingCodeListFind(context, data) {
            selectCallingCode(it)
        }
    }

    // getters and setters
    internal var selectedCallingCode: CallingCode? = null
    fun selectCallingCode(data: CallingCode?) {
        // A null argument leaves the previous selection and its display unchanged.
        if (data == null) return
        selectedCallingCode = data
        txtCountryCode.text = data.countryCode
        findViewById<SimpleDraweeView>(R.id.imgCountry).setImageURI(data.flag)
    }

    //getters
    fun getCountryCode(): String {
        // Returns the displayed code text, not a field of selectedCallingCode, so it reflects
        // whatever the label currently shows.
        return txtCountryCode.text.toString()
    }
    fun getText(): String {
        return txtValue.text.toString()
    }
    fun getIsEmpty(): Boolean {
        // True if either part is blank; for example, a code of "+1" with an empty number gives
        // true.
        return getCountryCode().isEmpty() || getText().isEmpty()
    }
    fun getSelectedCountry(): CallingCode? {
        return selectedCallingCode
    }
    fun getEdittext(): EditText {
        return txtValue
    }
    /**
     * Each call registers one more watcher, so calling it twice makes completion run twice per
     * edit.
     */
    fun getEdittextTextChange(completion: (CharSequence) -> Unit) {
        txtValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // detached while the text is rewritten so this watcher is not re-entered
                txtValue.removeTextChangedListener(this)
                // When autoFillIsPhone matches, the text is replaced with its trimForPhone form.
                if (s.autoFillIsPhone()) txtValue.setText(s.trimForPhone())
                // Reads the field instead of s so that completion receives the text after any
                // rewrite.
                completion(txtValue.text.toString())
                txtValue.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
    // loading
    internal fun setLoadingState(flag: Boolean) {
        // true hides the country selector and the number field behind the progress bar, and false
        // reverses all three views.
        if (flag) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.countryMetaContainer).visibility = View.GONE
            txtValue.visibility = View.GONE
        } else {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<LinearLayout>(R.id.countryMetaContainer).visibility = View.VISIBLE
            txtValue.visibility = View.VISIBLE
        }
    }
}
