/*
 * Receives the undo request's response and, on the UI thread, clears the listing activity's
 * transactionPending flag without reading the response.
 */
package com.lorvidor.fizbot.ui.activities.listing

import com.lorvidor.fizbot.data.model.core.BaseResponse

internal class UndoHandler(private val activity: ActivityListing) : (BaseResponse) -> Unit {

    override fun invoke(response: BaseResponse) {
        activity.runOnUiThread {
            // Cleared whatever the response status, failures included.
            activity.transactionPending = false
        }
    }
}
