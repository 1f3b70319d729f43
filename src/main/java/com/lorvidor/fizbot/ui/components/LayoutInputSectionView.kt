/*
 * Builds a labelled input block from XML attributes: an optional title and description, plus
 * either an editable text field or a read-only text view, chosen once during construction. getText
 * and setText check the editable flag on every call, so they use whichever widget init left
 * visible. A read-only block can open a bottom text form on tap and pass along the character
 * limit. isControlMaxChar checks the current text against that same limit.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.Utils
import kotlinx.android.synthetic.main.component_input_section_view.view.*

class LayoutInputSectionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // Set from the lisv_editable attribute. If it is changed after construction, getText and
    // setText use the widget that init hid.
    var editTextEnabled: Boolean = false
    var maxCharacter = 200

    init {
        LayoutInflater.from(context).inflate(R.layout.component_input_section_view, this)

        // Throws if context is null.
        val ta = context!!.obtainStyledAttributes(attrs,
            R.styleable.LayoutInputSectionView, 0, 0)
        val title = ta.getString(R.styleable.LayoutInputSectionView_lisv_heading)
        val description = ta.getString(R.styleable.LayoutInputSectionView_lisv_explanation)
        // This only takes effect when the block is not editable, because an editable block never
        // gets this click listener.
        val onClick = ta.getBoolean(R.styleable.LayoutInputSectionView_lisv_opensTextForm, false)

        editTextEnabled = ta.getBoolean(R.styleable.LayoutInputSectionView_lisv_editable, false)
        val controlMaxChar = ta.getBoolean(R.styleable.LayoutInputSectionView_lisv_maxCharacterControl, false)

        // A missing attribute keeps the initial 200.
        maxCharacter = ta.getInteger(R.styleable.LayoutInputSectionView_lisv_maxCharacter, maxCharacter)

        // Title
        if (title.isNullOrEmpty()) {
            txtTitle.visibility = View.GONE
        }else {
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = title
        }

        // Description
        if (description.isNullOrEmpty()) {
            txtDescription.visibility = View.GONE
        }else {
            txtDescription.visibility = View.VISIBLE
            txtDescription.text = description
        }

        // EditText and TextView
        if (editTextEnabled) {
            editTextContent.visibility = View.VISIBLE
            txtContent.visibility =  View.GONE
        }else {
            editTextContent.visibility = View.GONE
            txtContent.visibility =  View.VISIBLE

            // onClick
            if (onClick) {
                txtContent.setOnClickListener {
                    // The title is read from txtTitle when the tap happens rather than captured
                    // from the attribute, so a later change to that view reaches the form.
                    Utils.openBottomTextForm(txtTitle.text.toString(), txtContent, controlMaxChar, maxCharacter)
                }
            }
        }

        ta.recycle()
    }

    fun getText(): String {
        return if (editTextEnabled) {
            editTextContent.text.toString()
        }else {
            txtContent.text.toString()
        }
    }

    fun isControlMaxChar(): Boolean {
        // This is true only when the text is strictly longer than the limit: with the default 200,
        // 200 characters gives false and 201 gives true.
        return getText().length > maxCharacter
    }

    fun setText(text: String) {
        if (editTextEnabled) {
            editTextContent.setText(text)
        }else {
            txtContent.text = text
        }
    }

}
