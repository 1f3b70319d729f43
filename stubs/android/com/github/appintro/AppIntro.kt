// Stand-in for com.github.appintro.AppIntro (AppIntro 6): pages its slides in a ViewPager2 above a bar with skip, indicator and next/done. Kotlin, as the app calls setIndicatorColor with named arguments.
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Back presses are not handled, so they close the activity from any slide, unlike AppIntro, which
 * first steps back to the previous slide; the indicator is coloured text dots and next shows a
 * text arrow instead of AppIntro's own drawn views.
 */
open class AppIntro : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private lateinit var pager: ViewPager2
    private lateinit var bar: LinearLayout
    private lateinit var separator: View
    private lateinit var skip: Button
    private lateinit var indicator: TextView
    private lateinit var next: Button
    private var doneText: CharSequence? = "Done"
    private var doneColor = 0
    private var arrowColor = 0
    private var selectedColor = 0
    private var unselectedColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = slides.size
            override fun createFragment(position: Int) = slides[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateBar()
        })
        separator = View(this)
        skip = Button(this, null, android.R.attr.borderlessButtonStyle)
        skip.text = "Skip"
        skip.setOnClickListener { onSkipPressed(slides.getOrNull(pager.currentItem)) }
        indicator = TextView(this)
        indicator.gravity = Gravity.CENTER
        next = Button(this, null, android.R.attr.borderlessButtonStyle)
        doneColor = next.currentTextColor
        arrowColor = doneColor
        selectedColor = doneColor
        unselectedColor = Color.GRAY
        next.setOnClickListener {
            if (pager.currentItem < slides.size - 1) pager.currentItem++ else onDonePressed(slides[pager.currentItem])
        }
        bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.addView(skip)
        bar.addView(indicator, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(next)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(separator, LinearLayout.LayoutParams.MATCH_PARENT, 1)
        root.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setContentView(root)
    }

    private fun updateBar() {
        val last = pager.currentItem == slides.size - 1
        next.text = if (last) doneText else "›"
        next.setTextColor(if (last) doneColor else arrowColor)
        val dots = SpannableStringBuilder()
        for (i in slides.indices) {
            dots.append("● ", ForegroundColorSpan(if (i == pager.currentItem) selectedColor else unselectedColor), 0)
        }
        indicator.text = dots
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyItemInserted(slides.size - 1)
        updateBar()
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment) {}

    fun setSkipButtonEnabled(enabled: Boolean) {
        skip.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun setColorSkipButton(color: Int) = skip.setTextColor(color)

    fun setColorDoneText(color: Int) {
        doneColor = color
        updateBar()
    }

    fun setNextArrowColor(color: Int) {
        arrowColor = color
        updateBar()
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        selectedColor = selectedIndicatorColor
        unselectedColor = unselectedIndicatorColor
        updateBar()
    }

    fun setSeparatorColor(color: Int) = separator.setBackgroundColor(color)

    fun setBarColor(color: Int) = bar.setBackgroundColor(color)

    fun setDoneText(text: CharSequence?) {
        doneText = text
        updateBar()
    }
}
