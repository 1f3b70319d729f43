/*
 * Shows the welcome screen where the user picks the app language. onViewCreated builds helpers
 * from the current context and activity, then registers the language picker. It then fills the
 * picker row from the stored preference, first filling an empty preference with
 * LanguageHelper.getAppLanguage. Choosing a language updates the row, saves its key and restarts
 * at ActivitySplash, finishing the current activity.
 */
package com.lorvidor.fizbot.ui.fragments.intro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.LoadingHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.ui.core.BaseFragment
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.dialogs.selectables.LanguageSelectDialog

class FragmentWelcome : BaseFragment() {

    /**
     * Keeps the inflated layout, so a later onCreateView on the same instance returns it instead
     * of inflating again.
     */
    private var fragmentView: View? = null

    private var miscService: MiscService? = null

    private var loadingHelper: LoadingHelper? = null

    var utilPreferences: UtilPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.layout_welcome, container, false)
        }
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are built only when a context is attached. Without one, utilPreferences stays null
        // and the preference steps below are skipped.
        context?.let {
            miscService = MiscService(it)
            utilPreferences = UtilPreferences(it)
        }

        activity?.let {
            loadingHelper = LoadingHelper(it)
        }

        requireView().findViewById<LinearLayout>(R.id.llSelectLanguage).setOnClickListener {
            // Runs with the chosen language. The row's flag and name are changed to match it, and
            // its key is stored as appLanguage before the restart.
            LanguageSelectDialog().showDialog { language ->
                requireView().findViewById<ImageView>(R.id.imgSelectLanguage)
                    .apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                language.flagRes
                            )
                        )
                    }
                requireView().findViewById<TextView>(R.id.txtSelectLanguage).apply {
                    text = language.name
                }
                utilPreferences?.apply {
                    appLanguage = language.key
                }
                // Clicks are turned off so the dialog cannot be opened again while the activity is
                // being replaced.
                requireView().findViewById<LinearLayout>(R.id.llSelectLanguage)
                    .apply { isClickable = false }
                // ActivitySplash starts before this activity finishes, so the app begins again
                // from the splash screen with the new appLanguage already saved.
                requireActivity().apply {
                    startActivity(Intent(requireContext(), ActivitySplash::class.java))
                    finish()
                }
            }
        }

        utilPreferences?.apply {
            // An empty appLanguage means nothing is stored yet, so the language LanguageHelper
            // reports for this context is saved.
            if (appLanguage.isEmpty()) {
                appLanguage = LanguageHelper.getAppLanguage(requireContext())
            }
            // When language is null, the row keeps the flag and name from the layout.
            language?.let {
                requireView().findViewById<ImageView>(R.id.imgSelectLanguage).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            LanguageHelper.getLanguageFlagRes(it)
                        )
                    )
                }
                requireView().findViewById<TextView>(R.id.txtSelectLanguage).apply {
                    text = LanguageHelper.getLanguageName(requireContext(), it)
                }
            }
        }
    }
}
