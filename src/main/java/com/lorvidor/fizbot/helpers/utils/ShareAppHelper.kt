/*
 * Opens chats in WhatsApp, WhatsApp Business or Telegram with a prefilled message, and sends the
 * user to the Play Store page of a missing app. The check methods ask the package manager for each
 * app's package and turn a not-found error into false. The share methods call them first, then
 * either start a view intent pinned to that package or show an error alert built by
 * AlertViewHelper. Every intent carries FLAG_ACTIVITY_NEW_TASK because callers may pass the
 * application context rather than an activity, as gotoWhatsApp does.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.activities.account.ActivityProfile

object ShareAppHelper {

    /**
     * Contacts a phone number on WhatsApp. When neither variant is installed it opens the store
     * page of the user's preferred variant; otherwise it sends a help message naming the stored
     * first and last name through that variant. With no stored preference it uses standard
     * WhatsApp.
     */
    fun gotoWhatsApp(fullName : String,phoneNumber : String){
        // Throws a NullPointerException if the application context has not been set yet.
        val context = ApplicationClass.appContext!!
        val helper = UtilPreferences(context)
        // The store fallback runs only when both variants are missing; if just the preferred one
        // is absent, shareOnWhatsApp shows its error alert instead.
        if (!checkWhatsUp(context) && !checkWhatsUpBusiness(context)) {
            openStore(context, helper.selectedWhatsApp ?: StaticVariables.SharedOtherPackageName.WHATSAPP)
        } else {
            val textToShare = LanguageHelper.get(R.string.own_listing_tracking_page_help_message, "${helper.firstName} ${helper.lastName}")
            shareOnWhatsApp(context, phoneNumber, textToShare, helper.selectedWhatsApp ?: StaticVariables.SharedOtherPackageName.WHATSAPP)
        }
    }
    /**
     * Returns true when the Telegram package is installed. getPackageInfo throws
     * NameNotFoundException for an absent package, and that is mapped to false; the two WhatsApp
     * checks below follow the same pattern.
     */
    fun checkTelegram(context: Context) : Boolean{
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(StaticVariables.SharedOtherPackageName.TELEGRAM, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    fun checkWhatsUp(context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(StaticVariables.SharedOtherPackageName.WHATSAPP, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    fun checkWhatsUpBusiness(context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(StaticVariables.SharedOtherPackageName.WHATSAPP_BUSINESS, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }
    /**
     * Builds a tg scheme link with the URI-encoded message and the phone number inserted as given.
     * When Telegram is missing, an alert with only an OK button is shown. Any throwable from
     * either path, such as no activity handling the link, is swallowed without feedback.
     */
    fun shareOnTelegram(context: Context,cellPhone : String,message : String){
        try{
            if(checkTelegram(context)){
                val uri = Uri.parse("tg://msg?text=${Uri.encode(message)}&to=$cellPhone")
                val i = Intent(Intent.ACTION_VIEW, uri)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            }else{
                val alertViewHelper = AlertViewHelper(context)
                alertViewHelper.addPositiveButton(LanguageHelper.get(R.string.shared_okay))
                alertViewHelper.showAlert(LanguageHelper.get(R.string.send_listing_page_telegram_not_found), AlertViewType.Error)
            }
        }catch (e : Throwable){}
    }

    // Tries the requested WhatsApp variant, falls back to the other one if launching fails,
    // and tells the user to pick another variant in the profile if the requested one is missing.
    fun shareOnWhatsApp(context: Context, cellPhone: String, message: String, appType: String) {
      try {
          // Any appType other than the standard WhatsApp package is handled as the Business
          // variant.
          if(appType == StaticVariables.SharedOtherPackageName.WHATSAPP) {
              if (checkWhatsUp(context)) {
                  try {
                      val uri = Uri.parse("https://api.whatsapp.com/send?phone=$cellPhone&text=${Uri.encode(message)}")
                      val i = Intent(Intent.ACTION_VIEW, uri)
                      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                      i.setPackage(appType)
                      context.startActivity(i)
                  }catch (e : Exception){
                      // If launching standard WhatsApp throws, the same message is retried through
                      // Business, which runs its own install check and may end in the Business
                      // error alert.
                      shareOnWhatsApp(context, cellPhone, message, StaticVariables.SharedOtherPackageName.WHATSAPP_BUSINESS)
                  }
              }else{
                  try {
                      val alertViewHelper = AlertViewHelper(context)
                      // The settings button opens ActivityProfile in a new task; the cancel button
                      // only closes the alert.
                      alertViewHelper.addPositiveButton(LanguageHelper.get(R.string.guiding_notifications_consent_action_settings)) {
                          val intent = Intent(context, ActivityProfile::class.java)
                          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                          context.startActivity(intent)
                      }
                      alertViewHelper.addNegativeButton(LanguageHelper.get(R.string.shared_cancel))
                      alertViewHelper.showAlert(LanguageHelper.get(R.string.send_listing_page_standart_whatsapp_error), AlertViewType.Error)
                  }catch (e : Throwable){}
              }
          }else{
              if (checkWhatsUpBusiness(context)) {
                  try {
                      val uri = Uri.parse("https://api.whatsapp.com/send?phone=$cellPhone&text=${Uri.encode(message)}")
                      val i = Intent(Intent.ACTION_VIEW, uri)
                      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                      i.setPackage(appType)
                      context.startActivity(i)
                  }catch (e : Exception){
                      shareOnWhatsApp(context, cellPhone, message, StaticVariables.SharedOtherPackageName.WHATSAPP)
                  }
              }else{
                  try {
                      val alertViewHelper = AlertViewHelper(context)
                      alertViewHelper.addPositiveButton(LanguageHelper.get(R.string.guiding_notifications_consent_action_settings)) {
                          val intent = Intent(context, ActivityProfile::class.java)
                          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                          context.startActivity(intent)
                      }
                      alertViewHelper.addNegativeButton(LanguageHelper.get(R.string.shared_cancel))
                      alertViewHelper.showAlert(LanguageHelper.get(R.string.send_listing_page_business_whatsapp_error), AlertViewType.Error)
                  }catch (e : Throwable){}
              }
          }
      }catch (e : Throwable){
          val alertViewHelper = AlertViewHelper(context)
          alertViewHelper.addPositiveButton(LanguageHelper.get(R.string.shared_okay))
          alertViewHelper.showAlert(LanguageHelper.get(R.string.help_page_couldnt_launch_whatsapp), AlertViewType.Error)
      }

    }

    /**
     * Opens the Play Store details page for the given package id with launch set to true, and pins
     * the intent to the Play Store app. There is no catch here, so if that app is absent,
     * startActivity throws to the caller.
     */
    fun openStore(context: Context,type : String){
        val url = Uri.parse("https://play.google.com/store/apps/details")
        val builder = url.buildUpon().appendQueryParameter("id",type)
            .appendQueryParameter("launch", "true")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = builder.build()
        intent.setPackage("com.android.vending")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
