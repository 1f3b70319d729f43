/*
 * A profile settings row whose label, icons, colour card and switch are set from styled attributes
 * when it is inflated. Each icon is shown only when its attribute gives a non-zero resource id.
 * lpsv_colorContainer can reveal the colour card, and lpsv_noIcon is applied after it, so it hides
 * the card and the edit icon and shows the switch. The setters and getters look up their child
 * views by id on every call.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lorvidor.fizbot.R

class LayoutProfileSectionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_profile_section_view, this)

        // The !! makes a non-null context a precondition for building the row.
        val arr = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutProfileSectionView, 0 ,0)
        val text = arr.getString(R.styleable.LayoutProfileSectionView_lpsv_text)
        // A default of 0 means no resource, and that value is what hides the icon below.
        val image = arr.getResourceId(R.styleable.LayoutProfileSectionView_lpsv_icon, 0)
        val editImage = arr.getResourceId(R.styleable.LayoutProfileSectionView_lpsv_iconEdit, 0)
        val hideColorBackground = arr.getBoolean(R.styleable.LayoutProfileSectionView_lpsv_colorContainer, false)
        val noIcon = arr.getBoolean(R.styleable.LayoutProfileSectionView_lpsv_noIcon, false)

        //bind view
        findViewById<TextView>(R.id.sectionText).text = text ?: ""
        if (image == 0)
            findViewById<ImageView>(R.id.sectionIcon).visibility = View.GONE
        else {
            findViewById<ImageView>(R.id.sectionIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.sectionIcon).setImageResource(image)
        }
        if (editImage == 0)
            findViewById<ImageView>(R.id.sectionEditIcon).visibility = View.GONE
        else {
            findViewById<ImageView>(R.id.sectionEditIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.sectionEditIcon).setImageResource(editImage)
        }

        // This only makes the card visible; when the flag is false, the card keeps its visibility
        // from the layout.
        if (hideColorBackground)
            findViewById<CardView>(R.id.containerColor).visibility = View.VISIBLE

        // Checked after lpsv_colorContainer, so noIcon wins and hides the card even if the
        // previous step showed it; sectionIcon is left as set above.
        if (noIcon) {
            findViewById<CardView>(R.id.containerColor).visibility = View.GONE
            findViewById<ImageView>(R.id.sectionEditIcon).visibility = View.GONE
            findViewById<Switch>(R.id.switchView).visibility = View.VISIBLE
        }
        arr.recycle()
    }

    // setters and getters
    fun setText(text: String) {
        findViewById<TextView>(R.id.sectionText).text = text
    }
    fun setColorContainer(color: Int) {
        // Takes a colour int, not a colour resource id.
        findViewById<CardView>(R.id.containerColor).setCardBackgroundColor(color)
    }
    fun setSwitchChecked(flag: Boolean) {
        // Setting isChecked here does not reach the switchCheckedChange callback, because that
        // callback listens for clicks.
        findViewById<Switch>(R.id.switchView).isChecked = flag
    }
    fun getSwitchChecked(): Boolean {
        return findViewById<Switch>(R.id.switchView).isChecked
    }
    fun switchCheckedChange(completion: (Boolean) -> Unit) {
        // Only user taps are reported, and a later call replaces the earlier click listener.
        findViewById<Switch>(R.id.switchView).setOnClickListener {
            // The switch toggles before its click listener runs, so completion receives the new
            // checked state.
            completion(findViewById<Switch>(R.id.switchView).isChecked)
        }
    }
}
