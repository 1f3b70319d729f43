/*
 * A section tile showing a title, an optional subtitle, an image, a count badge and a one-shot
 * Lottie "done" animation. The image resource from the attributes is kept so the tile can switch
 * back to it after showing the done icon. Two count labels take turns: visited state 1 shows
 * count_text and any other value shows alert_count_text. setAlertCountWithDoneButton reads the
 * public isVisited and count fields, so callers set those first. setAlertCount takes both values
 * as arguments and leaves the image and the fields alone.
 */
package com.lorvidor.fizbot.ui.components

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvidor.fizbot.R

class LayoutSectionItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Only the value 1 counts as visited; 0 and any other value take the alert branch.
     */
    var isVisited = 0
    /**
     * Read only by setAlertCountWithDoneButton; setAlertCount does not update it.
     */
    var count: Int = 0
    /**
     * Stays 0 when lpsiv_image is absent, and it is reused to restore the image after the done
     * icon.
     */
    var sectionImageId: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.layout_section_item_view, this)

        // init
        val arr = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutSectionItemView, 0 ,0)
        val title = arr.getString(R.styleable.LayoutSectionItemView_lsiv_title)
        val subTitle = arr.getString(R.styleable.LayoutSectionItemView_lsiv_subtitle)
        sectionImageId = arr.getResourceId(R.styleable.LayoutSectionItemView_lsiv_image, 0)

        // bind view
        v.findViewById<TextView>(R.id.section_title).text = title
        findViewById<ImageView>(R.id.section_image).setImageResource(sectionImageId)

        // The subtitle view is hidden when the attribute is null or empty; the title is assigned
        // even when it is null.
        if (subTitle.isNullOrEmpty())
            v.findViewById<TextView>(R.id.section_subtitle).visibility = View.GONE
        else
            v.findViewById<TextView>(R.id.section_subtitle).text = subTitle
        arr.recycle()

    }

    // animation
    fun startDoneAnimation() {
        // The static image is hidden only while the animation plays.
        findViewById<ImageView>(R.id.section_image).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.done_animation).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.done_animation).playAnimation()
        // A repeat count of 0 makes it play once, so onAnimationEnd runs and the listener cleans
        // itself up.
        findViewById<LottieAnimationView>(R.id.done_animation).repeatCount = 0
        // Every call adds a listener that removes itself when the animation ends, after it hides
        // the animation and shows the static image again.
        findViewById<LottieAnimationView>(R.id.done_animation).addAnimatorListener(object:
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<ImageView>(R.id.section_image).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.done_animation).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.done_animation).removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    // methods
    fun setAlertCountWithDoneButton() {
        // For example, isVisited 1 with count 3 shows "3" in count_text and the done icon, while
        // isVisited 0 shows "3" in alert_count_text with the original image.
        if (isVisited == 1) {
            findViewById<TextView>(R.id.alert_count_text).visibility = View.GONE
            findViewById<TextView>(R.id.count_text).visibility = View.VISIBLE

            findViewById<TextView>(R.id.count_text).text = count.toString()
            findViewById<ImageView>(R.id.section_image).setImageResource(R.drawable.unicon_done_icon)
        } else {
            findViewById<TextView>(R.id.alert_count_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.count_text).visibility = View.GONE

            findViewById<TextView>(R.id.alert_count_text).text = count.toString()
            // Restores the attribute image, undoing the done icon from the visited branch.
            findViewById<ImageView>(R.id.section_image).setImageResource(sectionImageId)
        }
    }

    fun setAlertCount(visitedState: Int, count: Int) {
        // The count parameter shadows the field, so the stored count stays unchanged while the
        // label shows the passed value.
        if (visitedState == 1) {
            findViewById<TextView>(R.id.alert_count_text).visibility = View.GONE
            findViewById<TextView>(R.id.count_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.count_text).text = count.toString()
        } else {
            findViewById<TextView>(R.id.alert_count_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.count_text).visibility = View.GONE
            findViewById<TextView>(R.id.alert_count_text).text = count.toString()
        }
    }
}
