/*
 * A footer bar for one listing with report, share and call actions, each wired to a click listener
 * in init. After construction, the host must assign listing, and for calls also fragmentActivity;
 * until then each handler returns without doing anything. A report opens only when the listing's
 * analytics ratio is present and does not truncate to zero. Otherwise an error alert is shown
 * through the hosting BaseActivity.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.ui.activities.listing.ActivityListingReportOptions
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.listing.ListingCallsDialog
import kotlinx.android.synthetic.main.layout_listing_footer_view.view.*

class LayoutListingFooterView(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    var listing: Listing? = null
    var fragmentActivity: FragmentActivity? = null
    private var sendListingHelper: SendListingHelper? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_listing_footer_view, this)
        // With a null context no helper is created, so share taps then do nothing.
        context?.let {
            sendListingHelper = SendListingHelper(it)
        }

        viewReport.setOnClickListener {
            onReportClick()
        }

        viewSend.setOnClickListener {
            onSendClick()
        }

        viewCall.setOnClickListener {
            onCallClick()
        }
    }

    private fun onCallClick()  {

        val listing = this.listing ?: return
        val fragmentActivity = this.fragmentActivity ?: return

        ListingCallsDialog().run {
            this.showDialog(listing,fragmentActivity)
        }

    }

    private fun onSendClick() {
        listing?.let {
            sendListingHelper?.onListingShare(it)
        }
    }

    private fun onReportClick() {

        val listing = this.listing ?: return

        val ratio =  listing.analyticsDetail?.ratio ?: run {
            onError()
            return
        }

        // The ratio is scaled to a percentage and truncated: 0.004 gives 0 and shows the error,
        // while 0.01 gives 1 and opens the report options.
        if ((ratio * 100).toInt() == 0) {
            onError()
        } else {
            val intent = Intent(context, ActivityListingReportOptions::class.java)
            intent.putExtra("listing", this.listing)
            context.startActivity(intent)
        }
    }

    private fun onError() {
        // If the view is not hosted in a BaseActivity, the error is dropped silently.
        val activity = context as? BaseActivity
        activity?.showErrorAlert("Üzgünüm, bu ilan için rapor oluşturamıyorum.")
    }
}
