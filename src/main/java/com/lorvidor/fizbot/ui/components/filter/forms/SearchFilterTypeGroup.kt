/*
 * A filter form row that lets the user pick a type group and then a subset of that group's types,
 * showing the choice in two text labels. Picking a group, from the dialog or through
 * selectTypeGroup/selectTypeGroupByCategoryId, goes through onTypeGroupChange, which stores it,
 * notifies typeGroupChangeInterface and calls loadTypes. loadTypes either reuses types cached by
 * selectTypes or fetches them from MiscService, applying any ids from selectTypesByIdList. Both
 * caches are only read at load time, so they must be set before the group is chosen.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.interfaces.TypeGroupChangeInterface
import com.lorvidor.fizbot.shared.interfaces.TypeSelectInterface
import com.lorvidor.fizbot.ui.dialogs.selectables.TypeGroupSelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.TypeSelectDialog

class SearchFilterTypeGroup : LinearLayout {
    var activity: Activity? = null

    var alertViewHelper: AlertViewHelper? = null
    var miscService: MiscService? = null

    /* Cached selections applied when types are loaded */
    private var cachedTypes: List<Type> = emptyList()
    /**
     * Consumed once: loadTypes marks matching type ids as selected and then empties this list,
     * while cachedTypes is kept until the user picks a group from the dialog.
     */
    private var cachedTypesIdList: List<Int> = emptyList()

    var typeGroupChangeInterface: TypeGroupChangeInterface? = null

    /**
     * Null until a group is chosen; loadTypes dereferences it with !!, so it must be set before
     * any load starts.
     */
    private var selectedTypeGroup: TypeGroup? = null
    /**
     * Holds every type of the current group with each one's isSelected flag, not only the chosen
     * ones.
     */
    var types: List<Type> = emptyList()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_category, this)
        context?.obtainStyledAttributes(attrs, R.styleable.SearchFilterTypeGroup, 0, 0)
            ?.apply {
                // sftg_plain set to true strips the container's background and padding.
                if (getBoolean(R.styleable.SearchFilterTypeGroup_sftg_plain, false)) {
                    findViewById<LinearLayout>(R.id.lnrContainer)
                        .setBackgroundResource(0)

                    findViewById<LinearLayout>(R.id.lnrContainer)
                        .setPadding(0, 0, 0, 0)
                }

                // The host context is stored here and used below to build the alert helper and the
                // service, so both stay null if activity is null.
                this@SearchFilterTypeGroup.activity = context as Activity

                findViewById<TextView>(R.id.txtTypeGroup).apply {
                    setOnClickListener {
                        // The dialog is opened with the current group id, or -1 when none is
                        // chosen; a pick clears cachedTypes so the new group's types are fetched
                        // rather than reused.
                        TypeGroupSelectDialog()

                            .showDialog(selectedTypeGroup?.id ?: -1, { typeGroup ->
                                cachedTypes = emptyList()
                                onTypeGroupChange(typeGroup)
                            })
                    }
                }

                activity?.apply {
                    alertViewHelper = AlertViewHelper(this)
                    miscService = MiscService(context)

                    this@SearchFilterTypeGroup.findViewById<LinearLayout>(R.id.lnrType).apply {
                        setOnClickListener {
                            // Types cannot be chosen before a group exists, so an error alert is
                            // shown instead of the dialog.
                            if (selectedTypeGroup == null) {
                                alertViewHelper?.showErrorAlert(LanguageHelper.get(R.string.analytics_list_select_criteria_page_choose_category))
                            } else {
                                selectedTypeGroup?.let {
                                    TypeSelectDialog()
                                        .showDialog(it, types,
                                            object: TypeSelectInterface {
                                                override fun onSelectTypes(selectedTypes: List<Type>) {
                                                    // The dialog result replaces the whole list, and the
                                                    // label is rebuilt from it.
                                                    types = selectedTypes
                                                    onTypeChanges()
                                                }
                                            })
                                }
                            }
                        }
                    }
                }

                recycle()
            }
    }

    private fun onTypeChanges() {
        // Names are listed only for a partial selection. With 3 types and A and B selected, the
        // text builds "A, B, " and the last two characters are cut, giving "A, B". If none or all
        // are selected, the "all sub categories" label is shown.
        if (types.count { it.isSelected } > 0 && types.size != types.filter {it.isSelected}.size) {
            var str = ""

            types.filter {it.isSelected}.forEach { str += "${it.name}, " }

            findViewById<TextView>(R.id.txtType).apply {
                text = str.substring(0, str.length - 2)
            }
        } else {
            findViewById<TextView>(R.id.txtType).apply {
                text = this@SearchFilterTypeGroup.context?.getLanguages(R.string.buyer_tracking_upsert_buyer_page_all_sub_categories)
            }
        }
    }

    private fun loadTypes() {
        // Cached types bypass the network and the progress bar entirely.
        if (cachedTypes.isNotEmpty()) {
            types = cachedTypes
            onTypeChanges()
        } else {
            activity?.apply {
                runOnUiThread {
                    // While the request runs, the spinner replaces the type row; both are swapped
                    // back in the callback.
                    this@SearchFilterTypeGroup.findViewById<ProgressBar>(R.id.progressBar)
                        .apply {
                            visibility = View.VISIBLE
                        }

                    this@SearchFilterTypeGroup.findViewById<LinearLayout>(R.id.lnrType)
                        .apply {
                            visibility = View.GONE
                        }

                    miscService?.getTypes(selectedTypeGroup!!.id) { data ->
                        this@SearchFilterTypeGroup.activity?.runOnUiThread {
                        this@SearchFilterTypeGroup.findViewById<ProgressBar>(R.id.progressBar)
                            .apply {
                                visibility = View.GONE
                            }

                        this@SearchFilterTypeGroup.findViewById<LinearLayout>(R.id.lnrType)
                            .apply {
                                visibility = View.VISIBLE
                            }

                        // A response without data leaves an empty list rather than null.
                        types = data.data ?: emptyList()

                        this@SearchFilterTypeGroup.findViewById<TextView>(R.id.txtType).apply {
                            text = "Tüm ${selectedTypeGroup!!.name} Kategorileri"
                        }

                            // Preset ids are applied only after the fresh list arrives; when
                            // present, onTypeChanges overwrites the group-name label set just
                            // above.
                            if (cachedTypesIdList.isNotEmpty()) {
                                types.forEach{
                                    it.isSelected = cachedTypesIdList.contains(it.id)
                                }

                                cachedTypesIdList = emptyList()

                                onTypeChanges()
                            }
                        }
                    }
                }
            }
        }
    }

    fun selectTypeGroup(typeGroupLegacyId: String?) {
        // A null or empty id only clears the stored group; the labels and types are left as they
        // are.
        if (typeGroupLegacyId.isNullOrEmpty()) {
            selectedTypeGroup = null
        } else {
            // Nothing is fetched when activity is null. The id string is parsed with toInt and
            // compared against each group's id.
            activity?.apply {
                miscService = MiscService(this)

                miscService?.getTypeGroups() {
                    it.data?.let {
                        val selectedTypeGroupByLegacyId = it.firstOrNull { group -> group.id == typeGroupLegacyId.toInt() }

                        selectedTypeGroupByLegacyId?.let {
                            onTypeGroupChange(it)
                        }
                    }
                }
            }
        }
    }

    fun selectTypeGroupByCategoryId(categoryId: Int?) {
        if (categoryId == null) {
            selectedTypeGroup = null
        } else {
            // Unlike selectTypeGroup, this uses the view's own context, so it does not need
            // activity. It matches categoryId against the group's id field.
            miscService = MiscService(context)

            miscService?.getTypeGroups() {
                it.data?.let {
                    val selectedTypeGroupByCategoryId = it.firstOrNull { group -> group.id == categoryId }

                    selectedTypeGroupByCategoryId?.let {
                        onTypeGroupChange(it)
                    }
                }
            }
        }
    }

    fun selectTypes(typeList: List<Type>) {
        // Read only by the next loadTypes call, so it must be set before the group is selected.
        cachedTypes = typeList
    }

    fun selectTypesByIdList(typeIdList: List<Int>) {
        cachedTypesIdList = typeIdList
    }

    // Type group category
    fun getTypeGroupCategory(): String {
        // Returns an empty string when no group is selected; getTypeGroup below follows the same
        // rule for the group id.
        return selectedTypeGroup?.let {
            it.categoryId.toString()
        } ?: ""
    }

    fun getTypeGroup(): String {
        return selectedTypeGroup?.let {
            it.id.toString()
        } ?: ""
    }

    fun getSelectedTypes(): List<Type> {
        // Returns the full list; callers filter on isSelected themselves.
        return types
    }

    private fun onTypeGroupChange(typeGroup: TypeGroup) {
        findViewById<TextView>(R.id.txtTypeGroup).apply {
            text = typeGroup.name
        }

        // Must be stored before loadTypes, which reads the selected group's id.
        selectedTypeGroup = typeGroup

        typeGroupChangeInterface?.onTypeGroupChange(typeGroup)

        loadTypes()
    }

    fun getLegacySelectedTypes(): String {
        var selectedTypeIds = ""

        var selectedTypes = types.filter{it.isSelected}

        // With no selected types this returns an empty string. Otherwise, selected ids 4 and 9
        // build "4,9," and the trailing comma is dropped, giving "4,9".
        if (selectedTypes.isEmpty()) {
            return selectedTypeIds
        }

        for(singleType in selectedTypes) {
            selectedTypeIds += "${singleType.id},"
        }

        return selectedTypeIds.substring(0, selectedTypeIds.length - 1)
    }
}
