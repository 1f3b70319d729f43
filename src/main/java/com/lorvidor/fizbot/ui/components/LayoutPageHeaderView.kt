/*
 * A page header whose title, optional icon, shadow and top padding are set from XML attributes
 * when it is inflated. setIcon and setTitle change the title and icon afterwards.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R

class LayoutPageHeaderView : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_page_header_view, this)

        val attributeArray = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutPageHeaderView, 0, 0)

        // A missing title attribute gives an empty title instead of null.
        val title = attributeArray.getString(R.styleable.LayoutPageHeaderView_lphv_title) ?: ""
        findViewById<TextView>(R.id.txtTitle).text = title

        // Zero means no icon attribute was given, so the icon view is hidden.
        val icon = attributeArray.getResourceId(R.styleable.LayoutPageHeaderView_lphv_icon, 0)
        if (icon == 0) {
            findViewById<ImageView>(R.id.imgIcon).visibility = GONE
        } else {
            findViewById<ImageView>(R.id.imgIcon).visibility = VISIBLE
            findViewById<ImageView>(R.id.imgIcon).setImageResource(icon)
        }

        // The shadow is shown by default; it is hidden only when the attribute is explicitly
        // false.
        val shadow = attributeArray.getBoolean(R.styleable.LayoutPageHeaderView_lphv_shadow, true)
        if (shadow == false) findViewById<LinearLayout>(R.id.lnrShadow).visibility = GONE

        // The integer is used as raw pixels for the top padding, and the other three paddings are
        // kept. For example, 24 gives a 24 px top padding, while 0 leaves the layout's padding
        // unchanged.
        val topSpacing = attributeArray.getInteger(R.styleable.LayoutPageHeaderView_lphv_top_spacing, 0)
        if (topSpacing != 0) {
            findViewById<LinearLayout>(R.id.headerView).setPadding(findViewById<LinearLayout>(R.id.headerView).paddingLeft, topSpacing, findViewById<LinearLayout>(R.id.headerView).paddingRight, findViewById<LinearLayout>(R.id.headerView).paddingBottom)
        }

        // All attributes are read above, so the array can be returned to the pool here.
        attributeArray.recycle()
    }

    /**
     * The view is made visible as well, because it may have been hidden when no icon attribute was
     * given.
     */
    fun setIcon(icon: Int) {
        findViewById<ImageView>(R.id.imgIcon).setImageResource(icon)
        findViewById<ImageView>(R.id.imgIcon).visibility = VISIBLE
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.txtTitle).text = text
    }
}
