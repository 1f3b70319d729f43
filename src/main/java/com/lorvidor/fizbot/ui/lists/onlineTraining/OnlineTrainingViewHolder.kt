/*
 * Binds one online training row, showing the title unchanged and the start date after formatting
 * by DateHelper.getPrettyDateWithTime.
 */
package com.lorvidor.fizbot.ui.lists.onlineTraining

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.onlineTraining.OnlineTraining
import com.lorvidor.fizbot.helpers.utils.DateHelper

class OnlineTrainingViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Both views are looked up once per holder and reused on every bind.
     */
    private val zoomTitleText: TextView = view.findViewById(R.id.zoom_title_text)
    private val zoomDateText: TextView = view.findViewById(R.id.zoom_date_text)


    fun bindItems(item: OnlineTraining) {
        zoomTitleText.text = item.title
        zoomDateText.text = DateHelper.getPrettyDateWithTime(item.startDate)
    }
}
