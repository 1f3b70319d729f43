/*
 * Lists recent online trainings from helpService in a vertical RecyclerView and lets the user
 * watch or share a training's recording. initializeVariables records a page view, builds the
 * adapter with an empty list and then calls getOnlineTrainings. That call shows the loader, waits
 * for the response and switches back to the UI thread. There it either fills the adapter and
 * toggles the empty view, or shows an error that closes the activity. Tapping an item that has a
 * recording link opens a prompt offering to open the link in another app or to send it as shared
 * text.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.onlineTraining.OnlineTraining
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.ui.components.LayoutEmptyView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.onlineTraining.OnlineTrainingAdapter

class ActivityOnlineTraining : BaseActivity(R.layout.activity_online_training) {

    lateinit var adapter: OnlineTrainingAdapter

    override fun initializeVariables() {
        super.initializeVariables()

        recordAnalytics(AnalyticsHelper.ONLINE_TRAINING_PAGE_VIEW)

        // The adapter starts empty and is filled in place once the request returns; each item
        // click is routed to onSelectItem.
        adapter = OnlineTrainingAdapter(listOf()) {
            onSelectItem(it)
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        getOnlineTrainings()
    }

    private fun getOnlineTrainings() {
        startLoading()
        helpService.getRecentTrainings { baseResponse ->
            runOnUiThread {
                finishLoading()
                if (baseResponse.status) {
                    // A null data list counts as zero items, so the empty view is shown and the
                    // adapter receives an empty list instead of null.
                    loadEmptyView(baseResponse.data?.size ?: 0)
                    adapter.list = baseResponse.data ?: listOf()
                    adapter.notifyDataSetChanged()
                } else {
                    // The callback given to the error alert finishes the activity.
                    showErrorAlert { finish() }
                }
            }
        }
    }

    private fun onSelectItem(item: OnlineTraining) {
        // Items with an empty recording link get no prompt, so tapping them does nothing.
        if (item.recordingLink.isNotEmpty()) {
            alertViewHelper.addPositiveButton(getLanguages(R.string.help_past_zoom_trainings_page_title)) {

                recordAnalytics(AnalyticsHelper.ONLINE_TRAINING_WATCH_TRAINING_ACTION)

                // startActivity throws when no app can handle the link's URI; that case shows an
                // error alert instead of crashing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(item.recordingLink))
                    startActivity(intent)
                } catch (ignored: Throwable) {
                    showErrorAlert()
                }
            }
            alertViewHelper.addPositiveButton(getLanguages(R.string.help_past_zoom_trainings_page_send_training)) {
                try {
                    recordAnalytics(AnalyticsHelper.ONLINE_TRAINING_SEND_TRANINING_ACTION)

                    // A fixed Turkish message joins the title, recording link, meeting id and
                    // password into the single text that the chooser shares.
                    val eMeetingDes =
                        "Merhaba seninle " + item.title + " eğitimini paylaşmak istiyorum.\n\n" + "Eğitime bu adres üzerinden ulaşabilirsin : " + item.recordingLink + "\n" + "Zoom Meeting Id : " + item.meetingId + "\n" + "Zoom Meeting Şifre : " + item.password

                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, eMeetingDes)
                    startActivity(Intent.createChooser(intent, "FIZBOT"))
                } catch (ignored: Throwable) {
                }
            }
            // Both positive buttons and the negative button are added to alertViewHelper before
            // showAlert displays them together as one prompt.
            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert("FIZBOT", AlertViewType.Prompt)
        }
    }

    /**
     * A count of zero hides the list and shows the empty view with its page set through setPage;
     * any other count hides the empty view and shows the list.
     */
    fun loadEmptyView(count: Int) {
        if (count == 0) {
            findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.Faq)
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }
}
