/*
 * Shows a titled segmented toggle with up to four options, whose labels come from XML attributes
 * read once at construction. configureSegment shows or hides each segment depending on whether its
 * label attribute has text. Callers then set and read the chosen option by index through the
 * SegmentedButtonGroup.
 */
package com.lorvidor.fizbot.ui.components.filter

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.lorvidor.fizbot.R

class LayoutSharedToggleFilter(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_toggle_filter_shared, this)

        if (context != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LayoutSharedToggleFilter, 0, 0)
            findViewById<TextView>(R.id.txtTitle).text =
                typedArray.getString(R.styleable.LayoutSharedToggleFilter_lstf_switchTitle) ?: ""

            val firstSegment = findViewById<SegmentedButton>(R.id.firstSegment)
            configureSegment(
                R.styleable.LayoutSharedToggleFilter_lstf_firstSegment,
                typedArray,
                firstSegment
            )

            val secondSegment = findViewById<SegmentedButton>(R.id.secondSegment)
            configureSegment(
                R.styleable.LayoutSharedToggleFilter_lstf_secondSegment,
                typedArray,
                secondSegment
            )

            val thirdSegment = findViewById<SegmentedButton>(R.id.thirdSegment)
            configureSegment(
                R.styleable.LayoutSharedToggleFilter_lstf_thirdSegment,
                typedArray,
                thirdSegment
            )

            val fourdSegment = findViewById<SegmentedButton>(R.id.fourdSegment)
            configureSegment(
                R.styleable.LayoutSharedToggleFilter_lstf_fourthSegment,
                typedArray,
                fourdSegment
            )
            typedArray.recycle()
        }
    }

    /**
     * Moves the selection without animation. The position is the segment's index in segmentGroup.
     */
    fun setSelectedSegment(position: Int) {
        findViewById<SegmentedButtonGroup>(R.id.segmentGroup).setPosition(position, false)
    }

    /**
     * Returns the index of the selected segment in segmentGroup, in the same numbering that
     * setSelectedSegment takes.
     */
    fun getSelectedValue(): Int {
        return findViewById<SegmentedButtonGroup>(R.id.segmentGroup).position
    }

    // Segments without a text are hidden
    private fun configureSegment(
        id: Int,
        typedArray: TypedArray,
        segmentedButton: SegmentedButton
    ) {
        // A missing attribute and an empty string are treated alike. For example, with only the
        // first two labels set, the third and fourth segments are GONE and the toggle offers two
        // options.
        val name = typedArray.getString(id) ?: ""
        if (name.isNotEmpty()) {
            segmentedButton.visibility = View.VISIBLE
            segmentedButton.setText(name)
        } else segmentedButton.visibility = View.GONE
    }
}
