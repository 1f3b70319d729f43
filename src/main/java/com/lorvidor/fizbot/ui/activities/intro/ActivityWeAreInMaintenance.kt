/*
 * Shows a maintenance notice. The layout's default message and time text are replaced only when
 * non-empty "message" and "date" extras are supplied. The support button opens a WhatsApp chat
 * with a prefilled message naming the user when WhatsApp or WhatsApp Business is installed, and
 * otherwise dials the support number. Back does nothing, so this screen stays until something else
 * replaces it.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.PhoneHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityWeAreInMaintenance : BaseActivity(R.layout.activity_we_are_in_maintenance) {
    override fun loadUI() {
        super.loadUI()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val time : String = intent.getStringExtra("date") ?: ""
        val message : String = intent.getStringExtra("message") ?: ""


        if(message.isNotEmpty()){
            findViewById<TextView>(R.id.txtWeAreInMaintenancePageMessage).text = message
        }

        if(time.isNotEmpty()){
            findViewById<TextView>(R.id.txtTime).text = time
        }

        findViewById<Button>(R.id.btnSupport).setOnClickListener{
            if(ShareAppHelper.checkWhatsUp(this) || ShareAppHelper.checkWhatsUpBusiness(this)){


                var message = getLanguages(R.string.buyer_detail_page_call_buyer_message, utilPreferences.firstName + " " + utilPreferences.lastName)


                // A missing or empty saved choice falls back to the regular WhatsApp package.
                var whatsApp = utilPreferences.selectedWhatsApp ?:""

                if(whatsApp.isEmpty()){
                    whatsApp= "com.whatsapp"
                }


                ShareAppHelper.shareOnWhatsApp(this,StaticVariables.whatsappPhone,message,whatsApp)
            }else{
               // The country code +90 is put in front of the stored support number before dialing.
               val phone = "+90" + StaticVariables.supportPhone


                val phoneHelper = PhoneHelper(this)

                phoneHelper.callNumber(phone)
            }
        }
    }

    override fun onBackPressed() {

    }
}
