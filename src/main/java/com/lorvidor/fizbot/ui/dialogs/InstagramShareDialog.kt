/*
 * Dialog that shows a caption text and lets the user either trigger an Instagram send through an
 * InstagramShareInterface or go back, with showDialog supplying both the listener and the caption
 * before onLoadDialog fills the view.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.widget.Button
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.interfaces.InstagramShareInterface
import com.lorvidor.fizbot.ui.core.BaseDialog

class InstagramShareDialog : BaseDialog(R.layout.fragment_instagram_bottom) {

    private var instagramShareInterface: InstagramShareInterface? = null
    private var instagramCaptionsText: String = ""

    override fun onLoadDialog() {
        super.onLoadDialog()

        val instagramCaption = requireView().findViewById<TextView>(R.id.instagram_captions)
        instagramCaption.text = instagramCaptionsText
        requireView().findViewById<Button>(R.id.send_instagram_btn).setOnClickListener {
            // The dialog stays open after this call; only the back button closes it here.
            instagramShareInterface?.sendInstagramBtnClicked()
        }
        requireView().findViewById<Button>(R.id.back_btn).setOnClickListener {
            // Unlike plain dismiss(), this also closes the dialog after the host's state has been
            // saved, without throwing.
            dismissAllowingStateLoss()
        }
    }

    /**
     * The caption is copied into the TextView only in onLoadDialog, so it must be set before the
     * view loads.
     */
    fun showDialog(instagramShareInterface: InstagramShareInterface, instagramCaptionsText: String) {
        openDialog()
        this.instagramShareInterface = instagramShareInterface
        this.instagramCaptionsText = instagramCaptionsText
    }

}
