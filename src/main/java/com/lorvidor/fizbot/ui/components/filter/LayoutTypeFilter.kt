/*
 * Inflates a titled filter row whose button opens ActivitySelectListingCategoryType, and keeps the
 * button label in step with the chosen category and types. Tapping the button with no category set
 * shows an error alert instead of opening the picker. Otherwise the picker gets the category and
 * any current selection. While the view is attached it listens on the default EventBus for a
 * sticky TypeEvent, which replaces the selection and relabels the button. getSelectedTypesValue
 * turns the selection into a comma-joined id string.
 */
package com.lorvidor.fizbot.ui.components.filter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type
import com.lorvidor.fizbot.events.TypeEvent
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.activities.other.ActivitySelectListingCategoryType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LayoutTypeFilter(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Each assignment relabels the button. An empty string counts as no category and blocks the
     * picker.
     */
    var selectedCategoryType: String = ""
        set(value) {
            field = value
            updateCategoryType()
        }
    /**
     * Each assignment relabels the button with the type names, but only when the list is
     * non-empty. An empty list leaves the previous label in place.
     */
    var selectedCategoryTypes: ArrayList<Type> = arrayListOf()
        set(value) {
            field = value
            updateSelectedTypes()
        }

    init {
        val inflater = context?.let { LayoutInflater.from(it) }
        inflater!!.inflate(R.layout.component_type_filter, this)

        if (context != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutTypeFilter, 0, 0)

            val title = findViewById<TextView>(R.id.txtTitle)
            // If the ltyf_title attribute is not set, the title is blank rather than null.
            title.text = typedArray.getString(R.styleable.LayoutTypeFilter_ltyf_title) ?: ""
            typedArray.recycle()

            //#region Button Listeners
            findViewById<Button>(R.id.btnCategoryType).setOnClickListener {
                // The picker needs a category to show its types, so the button refuses to open it
                // until one is set.
                if (selectedCategoryType.isEmpty()) {
                    val alertHelper = AlertViewHelper(context)
                    alertHelper.addPositiveButton()
                    alertHelper.showAlert(
                        LanguageHelper.get(
                            R.string.analytics_list_select_criteria_page_choose_category
                        ), AlertViewType.Error
                    )
                    return@setOnClickListener
                }

                val intent = Intent(context, ActivitySelectListingCategoryType::class.java).apply {
                    putExtra("categoryType", selectedCategoryType)
                    // The "data" extra is added only when something is already selected, so the
                    // picker gets no prior selection otherwise.
                    if (selectedCategoryTypes.isNotEmpty()) {
                        putParcelableArrayListExtra("data", selectedCategoryTypes)
                    }
                }
                context.startActivity(intent)
            }
            //#endregion
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if an object registers twice, so the check covers the view being
        // re-attached.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While the view is detached, a posted TypeEvent stays sticky. It is delivered when
        // register is called again on re-attach.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The types picked in ActivitySelectListingCategoryType, posted sticky when it saves.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTypeEvent(event: TypeEvent) {
        selectedCategoryTypes = event.data
        // Removing the sticky event consumes it, so no later registration, of this or another
        // instance, receives the same selection again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun updateCategoryType() {
        val button = findViewById<Button>(R.id.btnCategoryType)

        // Each category code pair maps to one "all types" label; for example, "1" and "30002" give
        // the same text. Unlisted codes leave the label unchanged.
        when (selectedCategoryType) {
            "" -> button.text =
                LanguageHelper.get(R.string.analytics_list_select_criteria_page_category_validation)
            "1", "30002" -> button.text =
                LanguageHelper.get(R.string.buyer_tracking_filter_page_all_residence_types)
            "2", "30003" -> button.text =
                LanguageHelper.get(R.string.buyer_tracking_filter_page_all_commercial_types)
            "3", "30004" -> button.text =
                LanguageHelper.get(R.string.buyer_tracking_filter_page_all_land_types)
            else -> return
        }
    }

    private fun updateSelectedTypes() {
        if (selectedCategoryTypes.size > 0) {
            var text = ""
            // Each name is prefixed with ", ", so [A, B] builds ", A, B". substring(1) drops only
            // the leading comma, which leaves " A, B".
            selectedCategoryTypes.forEach { type ->
                text += ", ${type.name}"
            }
            findViewById<Button>(R.id.btnCategoryType).text = text.substring(1)
        }
    }

    /**
     * Joins the ids with a bare comma, so ids 5 and 7 give "5,7". An empty selection gives "".
     */
    fun getSelectedTypesValue(): String {
        return if (selectedCategoryTypes.size > 0) {
            val selectedIdsList = selectedCategoryTypes.map { it.id.toString() }
            TextUtils.join(",", selectedIdsList)
        } else {
            ""
        }
    }

}
