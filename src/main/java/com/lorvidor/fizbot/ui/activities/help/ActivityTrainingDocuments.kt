/*
 * Shows training documents from helpService in a vertical RecyclerView, with an empty view as
 * fallback. loadUI sets the layout manager and an empty adapter before getFaqs sends the request,
 * so the adapter exists by the time the callback writes to it. The callback switches to the UI
 * thread and hides the loader. It then either fills the list or shows an error that finishes the
 * activity.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.ui.components.LayoutEmptyView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.trainingDocument.TrainingDocumentAdapter

class ActivityTrainingDocuments : BaseActivity(R.layout.activity_training_documents) {

    private lateinit var adapter: TrainingDocumentAdapter

    override fun loadUI() {
        super.loadUI()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        adapter = TrainingDocumentAdapter(this, listOf())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        getFaqs()
    }

    private fun getFaqs() {
        startLoading()
        helpService.getTrainingDocuments { baseResponse ->
            runOnUiThread {
                finishLoading()
                if (baseResponse.status) {
                    // A null data list is treated as zero documents, so the TrainingDocument empty
                    // page shows and the adapter receives an empty list.
                    loadEmptyView(baseResponse.data?.size ?: 0)
                    adapter.list = baseResponse.data ?: listOf()
                    adapter.notifyDataSetChanged()
                } else {
                    showErrorAlert { finish() }
                }
            }
        }
    }

    /**
     * Only a count of zero shows the empty view; any other count hides it and makes the list
     * visible.
     */
    fun loadEmptyView(count: Int) {
        if (count == 0) {
            findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.TrainingDocument)
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }
}
