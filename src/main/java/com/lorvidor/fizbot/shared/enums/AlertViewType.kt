/*
 * Maps each alert style to a drawable resource ID held in value, so an alert view can take its
 * icon from the chosen type; every constant points at a different icon.
 */
package com.lorvidor.fizbot.shared.enums

import com.lorvidor.fizbot.R

enum class AlertViewType(val value: Int) {
    Done(R.drawable.unicon_check_icon),
    Info(R.drawable.unicon_info_circle_icon),
    Error(R.drawable.unicon_close_icon),
    Prompt(R.drawable.unicon_question_mark),
    Calculate(R.drawable.unicon_calculator_icon),
    Pin(R.drawable.unicon_location_pin_icon),
    Star(R.drawable.unicon_follow_icon),
    Trash(R.drawable.unicon_trash_icon),
    Portfolio(R.drawable.unicon_own_listing),
    Share(R.drawable.unicon_share_listing_icon),
    Phone(R.drawable.unicon_call_icon)
}
