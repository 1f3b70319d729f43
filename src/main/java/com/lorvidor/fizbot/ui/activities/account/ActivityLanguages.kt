/*
 * Lists the languages fetched from miscService, marks the one whose key matches the app's current
 * language, and lets the user pick another with a single selection mark. The adapter callback
 * records the pick in selectedLanguage. Saving sends it to userService.updateLanguage. On success
 * this clears the activity stack and opens ActivityMain, and on failure it shows the server
 * message. A failed fetch shows an error whose callback closes the screen.
 */
package com.lorvidor.fizbot.ui.activities.account

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.language.LanguageAdapter
import kotlinx.android.synthetic.main.activity_layout_languages.*

class ActivityLanguages : BaseActivity(R.layout.activity_layout_languages),FormViewInterface {
    private lateinit var languageAdapter: LanguageAdapter
    // Only a tap sets this, because the preselected current language does not fill it. Saving
    // without a tap therefore does nothing.
    private var selectedLanguage: Language ?= null

    override fun initializeVariables() {
        super.initializeVariables()
        languageAdapter = LanguageAdapter(emptyList(), emptyList()){onSelectLanguage(it)}
        recycler_view.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        recycler_view.adapter = languageAdapter
    }

    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.SETTINGS_LANGUAGE_PAGE_VIEW)
        bottomFormView.formViewInterface = this
        getLanguages()
    }

    private fun getLanguages(){
        startLoading()
        miscService.getSettingsLanguages {
            runOnUiThread {
                finishLoading()
                if (it.status){
                    languageAdapter.list = it.data ?: emptyList()
                    // Mark the language currently used by the app
                    languageAdapter.list.firstOrNull{item->item.key == utilPreferences.appLanguage}?.isSelected = true
                    languageAdapter.notifyDataSetChanged()
                    return@runOnUiThread
                }
                showErrorAlert{finish()}
            }
        }
    }

    private fun onSelectLanguage(language: Language){
        selectedLanguage = language
        // All marks are reset so that at most one language stays selected.
        languageAdapter.list.forEach {
            it.isSelected = false
        }
        languageAdapter.list.firstOrNull{it.key == language.key}?.isSelected = true
        languageAdapter.notifyDataSetChanged()
    }

    override fun saveBtnClicked() {
        if (selectedLanguage == null){return}
        // Choosing the language already in use returns before any request is sent, leaving the
        // screen open.
        if (utilPreferences.appLanguage == selectedLanguage?.key){return}

        startLoading()

        selectedLanguage?.let {
            userService.updateLanguage(it){
                runOnUiThread {
                    finishLoading()
                    if (it.status){
                        // finishAffinity closes this activity and the ones below it in the task
                        // before ActivityMain is opened, so the earlier screens are not left on
                        // the back stack.
                        finishAffinity()
                        changePage(ActivityMain::class.java)
                    }else{
                        showErrorAlert(it.message)
                    }
                }
            }
        }
    }
}
