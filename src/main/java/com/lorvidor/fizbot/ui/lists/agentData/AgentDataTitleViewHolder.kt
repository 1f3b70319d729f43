/*
 * Shows a date header row followed by the number of data rows under it. The count comes from
 * scanning the shared list forward from the header's position.
 */
package com.lorvidor.fizbot.ui.lists.agentData

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.agentData.AgentDataTitle
import com.lorvidor.fizbot.helpers.utils.DateHelper

class AgentDataTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val titleTextView = view.findViewById<TextView>(R.id.date_text_view)

    fun bindItems(item: AgentDataTitle, list: List<AgentData>, position: Int) {
        // Falls back to two spaces when the date can't be formatted, giving text such as "  ( 3
        // )".
        titleTextView.text = "${DateHelper.getPrettyDate3(itemView.context, item.title ?: "")
                ?: "  "} ( ${getIsDataCount(list, position)} )"
    }

    // Counts the data rows following the title at the given position, up to the next title
    fun getIsDataCount(list: List<AgentData>, position: Int): Int {
        val total = position + 1
        var count = 0
        // Once the next title is reached, the flag stays false and later rows are skipped. For
        // [Title, D, D, Title, D] at position 0, the result is 2.
        var isData = true

        for (i in total until list.size) {
            if (isData)
                if (list[i].data is AgentDataTitle) {
                    isData = false
                } else {
                    count++
                }
        }

        return count
    }
}
