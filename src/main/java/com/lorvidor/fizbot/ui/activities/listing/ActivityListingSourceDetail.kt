/*
 * Shows one Listing passed in the "listing" intent extra as read-only detail text, and opens its
 * source link. The title and description are always set; the contact and office lines are hidden
 * only when their text is a non-null empty string. The button hands sourceUrl to any app that can
 * view it.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityListingSourceDetail: BaseActivity(R.layout.activity_listing_source_detail) {

    lateinit var listing: Listing

    override fun loadUI() {
        super.loadUI()
        // With no extra the activity closes before the lateinit listing is assigned.
        if(intent.getParcelableExtra<Parcelable>("listing") == null)
        {
            finish()
            return
        }
        listing = intent.getParcelableExtra<Parcelable>("listing")!! as Listing

        // A null name falls to the else branch, so the view stays visible with empty text.
        if (listing.contacFullName != null && listing.contacFullName!!.isEmpty()) {
            findViewById<TextView>(R.id.txtTitleDescp)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.txtTitleDescp)?.text = listing.contacFullName ?: ""
        }
        if (listing.officeName != null && listing.officeName!!.isEmpty()) {
            findViewById<TextView>(R.id.txtDescription)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.txtDescription)?.text = listing.officeName ?: ""
        }

        findViewById<TextView>(R.id.txtTitleLabel)?.text = listing.title
        findViewById<TextView>(R.id.txtExplain)?.text = listing.description

        findViewById<LinearLayout>(R.id.showBtn)?.setOnClickListener {
            // runCatching swallows any failure from parsing or starting the view intent, such as
            // no app handling the URI.
            kotlin.runCatching {
                // A null sourceUrl makes the click do nothing.
                listing.sourceUrl?.let {
                    val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(httpIntent)
                }
            }
        }
    }
}
