/*
 * Base fragment that shares setup for alerts, language refresh, string and drawable lookup, and
 * opening activities. On view creation and on each resume it writes the host activity's fragment
 * manager into the shared ApplicationClass field, so that field follows whichever fragment ran
 * these hooks last. putExtra queues string extras that the next changePage call copies into its
 * Intent.
 */
package com.lorvidor.fizbot.ui.core

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper

open class BaseFragment : Fragment() {
    /**
     * Assigned in onViewCreated. Using it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var alertViewHelper: AlertViewHelper
    var pendingExtras: MutableMap<String, String> = HashMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApplicationClass.fragmentManager = activity?.supportFragmentManager
        alertViewHelper = AlertViewHelper(requireActivity())
    }

    /**
     * Refresh/resume page ui
     * */
    override fun onResume() {
        super.onResume()
        // Set again on resume because another fragment's hooks may have overwritten the shared
        // field in the meantime.
        ApplicationClass.fragmentManager = activity?.supportFragmentManager
        //update language
        LanguageHelper.updateLanguage(requireContext())
    }

    /**
     * Function to easy get language strings
     * */
    fun getLanguages(id: Int): String = resources.getString(id)
    fun getLanguages(id: Int, data1: String): String = resources.getString(id, data1)
    fun getLanguages(id: Int, data1: String, data2: String): String = resources.getString(id, data1, data2)
    fun getLanguages(id: Int, data1: String, data2: String, data3: String): String = resources.getString(id, data1, data2, data3)

    /**
     * Get drawable by resource id
     * */
    fun getDrawable(id: Int): Drawable? {
        // Returns null when the fragment is not attached to a context.
        context?.let {
            return ContextCompat.getDrawable(it, id)
        } ?: return null
    }

    /***
     * Change Activity with data
     * */
    fun changePage(cs: Class<*>?) {
        val intent = Intent(activity, cs)

        //put data to new page
        if (pendingExtras.isNotEmpty()) {
            for (entry in pendingExtras.entries) {
                intent.putExtra(entry.key, entry.value)
            }
            // Cleared after copying, so queued extras go with one navigation only and later calls
            // start without them.
            pendingExtras.clear()
        }

        intent.let {
            startActivity(it)
        }
    }

    fun putExtra(key: String, value: String) {
        pendingExtras[key] = value
    }
}
