/*
 * Shows a contact sheet for a CallViewData: image, title, subtitle and description, with call and
 * WhatsApp buttons. showDialog stores the data, and onLoadDialog binds it to the views and records
 * a page-view analytics key. Each button first records its own analytics key, then branches on how
 * many phone numbers there are. Several numbers bring up an alert with one button per formatted
 * number. Exactly one is used at once. None shows an error alert.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.widget.Button
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.call.CallViewData
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.PhoneHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.core.BaseDialog

/**
 * Call View Dialog
 */
class CallViewDialog : BaseDialog(R.layout.layout_call_bottom) {
    private var data: CallViewData? = null
    private var alertViewHelper: AlertViewHelper? = null

    override fun onLoadDialog() {
        super.onLoadDialog()
        // The image is set only for a non-empty URI; otherwise the layout's default stays.
        if (!data?.userImage.isNullOrEmpty()) {
            requireView().findViewById<SimpleDraweeView>(R.id.user_image).setImageURI(data?.userImage ?: "")
        }
        alertViewHelper = AlertViewHelper(requireContext())
        requireView().findViewById<TextView>(R.id.user_name).apply {
            text = data?.title ?: ""
        }
        requireView().findViewById<TextView>(R.id.user_office).apply {
            text = data?.subTitle ?: ""
        }
        requireView().findViewById<TextView>(R.id.call_message).apply {
            text = data?.description ?: ""
        }

        requireView().findViewById<Button>(R.id.call_btn).setOnClickListener {
            sendCallAnalyticsKey()
            // Stops here without an activity, because PhoneHelper needs requireActivity. The
            // analytics key has already been recorded at this point.
            if (activity == null) return@setOnClickListener
            // Example: two numbers give two alert buttons, and each button's lambda calls the
            // number it captured.
            if ((data?.phoneNumbers?.size ?: 0) > 1) {
                data?.phoneNumbers?.forEach { phone ->
                    alertViewHelper?.addPositiveButton(
                        PhoneHelper.formatPhone(phone, requireContext()),
                        {
                            PhoneHelper(requireActivity()).callNumber(phone)
                        })
                }
                alertViewHelper?.showAlert("Telefon Seçimi", AlertViewType.Phone)
            } else if ((data?.phoneNumbers?.size ?: 0) == 1) {
                // Falls back to an empty string if the list turns null between the size check and
                // the read.
                PhoneHelper(requireActivity()).callNumber(data?.phoneNumbers?.get(0) ?: "")
            } else {
                alertViewHelper?.showErrorAlert("Üzgünüm, bu ilan sahibine ait bir telefon numarası bulamadım.")
            }
        }

        requireView().findViewById<Button>(R.id.whatsapp_btn).setOnClickListener {
            sendWhatsappAnalyticsKey()
            // runCatching swallows any exception from the WhatsApp branch, including from
            // gotoWhatsApp, so failures are never reported to the user.
            runCatching {
                if ((data?.phoneNumbers?.size ?: 0) > 1) {
                    data?.phoneNumbers?.forEach { phone ->
                        alertViewHelper?.addPositiveButton(
                            PhoneHelper.formatPhone(phone, requireContext()),
                            { ShareAppHelper.gotoWhatsApp(data?.title ?: "", phone) })
                    }
                    alertViewHelper?.showAlert("Telefon Seçimi", AlertViewType.Phone)
                } else if ((data?.phoneNumbers?.size ?: 0) == 1) {
                    ShareAppHelper.gotoWhatsApp(data?.title ?: "", data?.phoneNumbers?.get(0) ?: "")
                } else {
                    alertViewHelper?.showErrorAlert("Üzgünüm, bu ilan sahibine ait bir telefon numarası bulamadım.")
                }
            }
        }

        sendPageViewAnalytics()
    }

    fun showDialog(data: CallViewData) {
        openDialog()
        this.data = data
    }

    /**
     * This and the two key helpers below each record an analytics event only when their key is
     * non-null and non-empty.
     */
    private fun sendPageViewAnalytics() {
        if (!data?.callPageAnalyticsKey.isNullOrEmpty()) {
            AnalyticsHelper.recordAnalytics(context, data?.callPageAnalyticsKey ?: "")
        }
    }

    private fun sendCallAnalyticsKey() {
        if (!data?.callCalledAnalyticsKey.isNullOrEmpty()) {
            AnalyticsHelper.recordAnalytics(context, data?.callCalledAnalyticsKey ?: "")
        }
    }

    private fun sendWhatsappAnalyticsKey() {
        if (!data?.callWhatsappAnalyticsKey.isNullOrEmpty()) {
            AnalyticsHelper.recordAnalytics(context, data?.callWhatsappAnalyticsKey ?: "")
        }
    }
}
