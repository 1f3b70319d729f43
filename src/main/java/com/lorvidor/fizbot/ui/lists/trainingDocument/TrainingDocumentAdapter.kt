/*
 * Lists training documents in a RecyclerView, showing each title. When a row is tapped, it starts
 * ActivityHelpVideo and passes that document's pageSrc under the "url" extra.
 */
package com.lorvidor.fizbot.ui.lists.trainingDocument

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.trainingDocuments.TrainingDocument
import com.lorvidor.fizbot.ui.activities.help.ActivityHelpVideo

/**
 * The supplied context is used both to build the Intent and to start the activity from a row tap.
 */
class TrainingDocumentAdapter(
    val context: Context,
    var list: List<TrainingDocument>
) : RecyclerView.Adapter<TrainingDocumentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingDocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_training_document, parent, false)
        return TrainingDocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: TrainingDocumentViewHolder, position: Int) {

        holder.bindItems(list[position])

        holder.itemView.setOnClickListener {
            val intent = Intent(context, ActivityHelpVideo::class.java)
            // The receiving activity has to read this same "url" key to get the document address.
            intent.putExtra("url", list[position].pageSrc)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
