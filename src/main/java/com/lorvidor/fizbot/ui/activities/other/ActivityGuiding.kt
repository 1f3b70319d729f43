/*
 * Shows a one-screen hint chosen by the "type" intent extra, which must be a GuidingType name, and
 * then waits for the done or cancel button. loadUI maps the type to an icon, title and message
 * through setUIParameters, hides the don't-show option for types that do not offer it, and then
 * installs the button listeners. Depending on the type, the done button either posts a sticky
 * CallBackEvent for another screen to act on or stores the don't-show choice through
 * guidingHelper. NetworkError differs from the others: it calls setGuiding with true when shown
 * and with false in onStop, and every stop finishes the activity.
 */
package com.lorvidor.fizbot.ui.activities.other

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.ui.core.BaseActivity

import org.greenrobot.eventbus.EventBus

class ActivityGuiding : BaseActivity(R.layout.activity_guiding) {
    /**
     * Created in initializeVariables; every use goes through ?., so while it is null the
     * setGuiding calls are silently skipped.
     */
    private var guidingHelper: GuidingHelper? = null
    /**
     * Raw extra value; it is lateinit, so reading it before loadUI assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: String
    var guidingType: GuidingType? = null

    override fun initializeVariables() {
        super.initializeVariables()

        guidingHelper = GuidingHelper(this)
    }

    override fun loadUI() {
        super.loadUI()

        // A missing extra becomes an empty string, so the check below closes the screen instead of
        // failing.
        type = intent.getStringExtra("type") ?: ""

        if (type.isEmpty()) {
            finish()
            return
        }

        // valueOf needs the exact enum constant name; any other non-empty string throws
        // IllegalArgumentException here.
        guidingType = GuidingType.valueOf(type)

        // Types without a branch keep whatever the layout defines for icon, texts and buttons, but
        // they still get the listeners below.
        when (guidingType) {
            GuidingType.AddFavoriteListing -> {
                setUIParameters(
                    R.drawable.unicon_follow_icon_alt,
                    R.string.guiding_add_favorite_title,
                    R.string.guiding_add_favorite_message
                )
            }
            GuidingType.ArchiveListing -> {
                setUIParameters(
                    R.drawable.unicon_trash_icon_alt,
                    R.string.guiding_archive_listing_title,
                    R.string.guiding_archive_listing_message
                )
            }
            GuidingType.ArchiveFavoriteListing -> {
                setUIParameters(
                    R.drawable.unicon_unfollow_swipe_icon_alt,
                    R.string.guiding_remove_favorite_title,
                    R.string.guiding_remove_favorite_message
                )
            }
            GuidingType.NetworkError -> {
                setUIParameters(
                    R.drawable.unicon_bell_icon_alt,
                    R.string.guiding_no_connection,
                    R.string.guiding_no_connection_title
                )
                findViewById<CheckBox>(R.id.dont_show_check_box).visibility = View.GONE
                findViewById<TextView>(R.id.dont_show_message).visibility = View.GONE

                // Calls setGuiding with true as soon as the network hint is shown; onStop later
                // calls it with false for the same type.
                guidingType?.let {
                    guidingHelper?.setGuiding(it, true)
                }
            }
            GuidingType.AddFavoriteBuyer -> {
                setUIParameters(
                    R.drawable.unicon_buyer_favorite_icon_alt,
                    R.string.guiding_add_favorite_buyer_title,
                    R.string.guiding_add_favorite_buyer_message
                )
            }
            GuidingType.ArchiveBuyer -> {
                setUIParameters(
                    R.drawable.unicon_trash_icon_alt,
                    R.string.guiding_remove_buyer_title,
                    R.string.guiding_remove_buyer_message
                )
            }
            GuidingType.NoLocation -> {
                setUIParameters(
                    R.drawable.unicon_location_pin_icon_alt,
                    R.string.guiding_expert_area_title,
                    R.string.guiding_expert_area_message
                )
                // This type and NoBuyerShareConsent rename the done button, because for them the
                // click posts an event that triggers a follow-up action instead of only storing a
                // preference.
                findViewById<Button>(R.id.done_btn).text = getLanguages(R.string.guiding_expert_area_action_name)

                findViewById<CheckBox>(R.id.dont_show_check_box).visibility = View.GONE
                findViewById<TextView>(R.id.dont_show_message).visibility = View.GONE
            }
            GuidingType.NoBuyerShareConsent -> {
                setUIParameters(
                    R.drawable.unicon_buyer_favorite_icon_alt,
                    R.string.guiding_buyer_share_consent_title,
                    R.string.guiding_buyer_share_consent_message
                )
                findViewById<Button>(R.id.done_btn).text = getLanguages(R.string.guiding_buyer_share_consent_action_name)

                findViewById<CheckBox>(R.id.dont_show_check_box).visibility = View.GONE
                findViewById<TextView>(R.id.dont_show_message).visibility = View.GONE

                // Only this type makes the cancel button visible from code, which lets the user
                // leave without posting the consent event.
                findViewById<Button>(R.id.cancel_btn).visibility = View.VISIBLE
            }
            else -> {
            }
        }

        findViewById<Button>(R.id.done_btn).setOnClickListener {
            // For the two action types the decision is handed back through a sticky event, so a
            // subscriber that registers after this activity finishes still receives it;
            // CallBackEvent.type carries the enum name, for example "NoLocation".
            if (guidingType == GuidingType.NoLocation || guidingType == GuidingType.NoBuyerShareConsent) {
                val eventData = CallBackEvent().also { it.type = guidingType?.name }
                EventBus.getDefault().postSticky(eventData)
            } else {
                // For the remaining types the don't-show choice is stored only when the box is
                // checked; an unchecked box leaves the stored state untouched.
                if (findViewById<CheckBox>(R.id.dont_show_check_box).isChecked) {
                    guidingType?.let {
                        guidingHelper?.setGuiding(it, true)
                    }
                }
            }

            finish()
        }

        findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            finish()
        }
    }

    /**
     * Fills the icon, title and message views that every type shares, resolving both texts through
     * getLanguages.
     */
    private fun setUIParameters(pageIcon: Int, titleMessage: Int, descriptionMessage: Int) {
        findViewById<ImageView>(R.id.guiding_icon).setImageDrawable(getDrawableResource(pageIcon))
        findViewById<TextView>(R.id.title_message).text = getLanguages(titleMessage)
        findViewById<TextView>(R.id.description_message).text = getLanguages(descriptionMessage)
    }

    /**
     * Clears the NetworkError flag whenever the screen leaves the foreground, then finishes so
     * that the hint is not kept in the back stack.
     */
    override fun onStop() {
        guidingType?.apply {
            if (this == GuidingType.NetworkError) {
                guidingHelper?.setGuiding(this, false)
            }
        }

        finish()

        super.onStop()
    }
}
