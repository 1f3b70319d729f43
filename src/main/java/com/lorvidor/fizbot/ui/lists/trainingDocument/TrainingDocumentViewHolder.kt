/*
 * Holds one training-document row, caching its title view at creation and setting the document's
 * title on each bind.
 */
package com.lorvidor.fizbot.ui.lists.trainingDocument

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.trainingDocuments.TrainingDocument

class TrainingDocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var documentName: TextView
    init {
        documentName = view.findViewById(R.id.document_name)
    }
    fun bindItems(item: TrainingDocument){
        documentName.text = item.title
    }
}
