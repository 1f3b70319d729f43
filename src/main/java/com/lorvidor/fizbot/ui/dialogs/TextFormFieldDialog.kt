/*
 * Shows a full-height bottom sheet for editing a piece of text, prefilled from a TextView, and
 * hands the result to a TextFormFieldInterface. showDialog supplies the listener, the title and
 * the source view. onLoadDialog reads the optional limit arguments, sets the shared MAX_CHARACTER,
 * and wires the save, cancel, Enter-key, touch and text listeners. A live counter shows the length
 * against MAX_CHARACTER and turns red outside the range. Saving with the limit on and the text too
 * long keeps the sheet open, hides the keyboard and plays an error animation on the counter.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.maxErrorAnimation
import com.lorvidor.fizbot.helpers.utils.errorAnimationCount
import com.lorvidor.fizbot.shared.interfaces.TextFormFieldInterface
import com.lorvidor.fizbot.ui.core.BaseDialog

class TextFormFieldDialog : BaseDialog(R.layout.layout_bottom_text_form_field) {

    /**
     * Receives onTextSaved with the source TextView and the new text; it is set only through
     * showDialog.
     */
    private var textFormFieldInterface: TextFormFieldInterface? = null
    private var title: String? = null
    /**
     * Source of the initial text, passed back unchanged to onTextSaved so the listener knows which
     * field was edited.
     */
    private var textView: TextView? = null
    private var maxCharacter: Int? = null
    /**
     * Null when the dialog has no arguments; only true enforces the limit on save, and only false
     * hides the counter.
     */
    private var maxCharacterOn: Boolean? = null

    override fun onLoadDialog() {
        super.onLoadDialog()

        maxCharacterOn = arguments?.getBoolean(BUNDLE_MAX_CHARACTER_ON, false)
        // getInt gives 0 for a missing key, and 0 puts MAX_CHARACTER back to the default.
        maxCharacter = arguments?.getInt(BUNDLE_MAX_CHARACTER)

        requireView().findViewById<TextView>(R.id.txtTitle).text = title ?: ""
        requireView().findViewById<EditText>(R.id.txtContent).setText(textView?.text?.toString() ?: "")

        requireView().findViewById<Button>(R.id.saveBtn).setOnClickListener {
            // Example with the default limit: text of 600 characters passes and is saved, while
            // 601 fails. Because MIN_CHARACTER is 0, the lower bound never rejects anything.
            if (maxCharacterOn == true && (MIN_CHARACTER <= requireView().findViewById<EditText>(R.id.txtContent).text.length
                    && MAX_CHARACTER >= requireView().findViewById<EditText>(R.id.txtContent).text.length)
            ) {
                textFormFieldInterface?.onTextSaved(textView, requireView().findViewById<EditText>(R.id.txtContent).text.toString())
            } else {
                // Limit not satisfied (or limit state unknown): hide the keyboard and flag the counter
                if (maxCharacterOn != false) {
                    (context as Activity?)?.let { activity ->
                        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                        val view: View? = activity.currentFocus
                        if (view != null) imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // Resets the shared errorAnimationCount before maxErrorAnimation starts on the
                    // counter view.
                    errorAnimationCount = 0
                    requireView().findViewById<TextView>(R.id.txtMaxChangeChar).maxErrorAnimation()
                    // Returns before dismiss so the sheet stays open and the user can shorten the
                    // text.
                    return@setOnClickListener
                } else {
                    textFormFieldInterface?.onTextSaved(textView, requireView().findViewById<EditText>(R.id.txtContent).text.toString())
                }
            }
            dismiss()
        }

        // A null flag leaves the counter visible.
        if (maxCharacterOn != null && maxCharacterOn == false) {
            requireView().findViewById<TextView>(R.id.txtMaxChangeChar).visibility = View.GONE
        }

        if (maxCharacter != null && maxCharacter!! > 0) {
            // MAX_CHARACTER lives in the companion object and is shared, so a dialog opened
            // without the argument goes back to the default limit.
            MAX_CHARACTER = maxCharacter!!
        } else {
            MAX_CHARACTER = DEFAULT_MAX_CHARACTER
        }

        requireView().findViewById<ImageView>(R.id.cancelBtn).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<EditText>(R.id.txtContent).requestFocus()

        // Sets the initial counter; for example, a 42-character prefill shows 42/600 with the
        // default limit.
        requireView().findViewById<TextView>(R.id.txtMaxChangeChar).text =
            "${requireView().findViewById<EditText>(R.id.txtContent).text.length}/${MAX_CHARACTER}"

        requireView().findViewById<EditText>(R.id.txtContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    // Empty text prints MIN_CHARACTER, so the counter reads 0 over the limit.
                    requireView().findViewById<TextView>(R.id.txtMaxChangeChar).text = "$MIN_CHARACTER/${MAX_CHARACTER}"
                    requireView().findViewById<TextView>(R.id.txtMaxChangeChar)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.presentation_dark_blue))
                } else {
                    requireView().findViewById<TextView>(R.id.txtMaxChangeChar).text = "${s.length}/${MAX_CHARACTER}"
                    // The lower bound is MIN_CHARACTER + 1 because empty text is handled above.
                    // With a limit of 600, lengths 1 to 600 stay blue and 601 turns red.
                    if ((MIN_CHARACTER + 1 <= s.length && MAX_CHARACTER >= s.length) || context == null) {
                        requireView().findViewById<TextView>(R.id.txtMaxChangeChar)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.presentation_dark_blue))
                    } else {
                        requireView().findViewById<TextView>(R.id.txtMaxChangeChar)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.presentation_red))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Keep parents from intercepting touches while the field is scrolled, until the finger is lifted
        requireView().findViewById<EditText>(R.id.txtContent).setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits before the action is compared with
            // ACTION_UP.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText handle the touch itself, so scrolling and cursor
            // placement still work.
            false
        }

        requireView().findViewById<EditText>(R.id.txtContent).setOnKeyListener { _, i, e ->
            if (e.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                // With the limit on, text that is too long goes through the save button so the
                // same error path runs; otherwise Enter saves directly and closes the sheet.
                if (maxCharacterOn == true && MAX_CHARACTER < requireView().findViewById<EditText>(R.id.txtContent).text.length) {
                    requireView().findViewById<Button>(R.id.saveBtn).performClick()
                    return@setOnKeyListener true
                }
                textFormFieldInterface?.onTextSaved(textView, requireView().findViewById<EditText>(R.id.txtContent).text.toString())
                dismiss()
                // Consuming the key keeps Enter from inserting a newline.
                return@setOnKeyListener true
            }
            false
        }
    }

    fun showDialog(textFormFieldInterface: TextFormFieldInterface, title: String?, textView: TextView?) {
        openDialog()
        this.textFormFieldInterface = textFormFieldInterface
        this.title = title
        // These fields are set after openDialog; onLoadDialog reads them, so they must be in place
        // before it runs.
        this.textView = textView
    }

    companion object {
        val BUNDLE_MAX_CHARACTER_ON = "maxCharacterOn"
        val BUNDLE_MAX_CHARACTER = "maxCharacter"
        val MIN_CHARACTER = 0
        private val DEFAULT_MAX_CHARACTER = 600
        /**
         * Mutable and shared by every instance; onLoadDialog overwrites it each time a dialog
         * loads.
         */
        var MAX_CHARACTER = DEFAULT_MAX_CHARACTER
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet: View? = d.findViewById(com.lorvidor.fizbot.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val sheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)
                // Stretches the sheet to fill its parent before expanding it, so the expanded
                // state covers the full height.
                setupFullHeight(sheet)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
