package com.lorvidor.fizbot.helpers.ui

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar

/**
 * A full-screen, non-cancelable progress indicator over the activity. Both calls may come from
 * any thread; the dialog is handled on the UI thread.
 */
class LoadingHelper(private val activity: Activity) {

    private var dialog: Dialog? = null

    /**
     * A second call while loading shows nothing new, and one finishLoading ends it.
     */
    fun startLoading() {
        activity.runOnUiThread {
            if (dialog?.isShowing == true) return@runOnUiThread
            dialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(ProgressBar(activity))
                setCancelable(false)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }
        }
    }

    fun finishLoading() {
        activity.runOnUiThread {
            dialog?.dismiss()
            dialog = null
        }
    }
}
