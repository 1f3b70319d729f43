/*
 * Shows the listing types of one category as a multi-select list and returns the chosen ones to
 * the caller. The category id arrives as the "categoryType" extra, picks the toolbar title and is
 * passed to miscService.getTypes; earlier selections arrive as the "data" extra and are re-applied
 * once the fetch succeeds. Taps toggle single items and the select-all button flips every item.
 * Once this activity is set as the bottom form view's interface, saveBtnClicked posts the selected
 * items in a sticky TypeEvent and finishes.
 */
package com.lorvidor.fizbot.ui.activities.other

import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.misc.Type
import com.lorvidor.fizbot.events.TypeEvent
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.categoryType.CategoryTypeAdapter

import org.greenrobot.eventbus.EventBus

class ActivitySelectListingCategoryType : BaseActivity(R.layout.layout_select_listing_category_type), FormViewInterface {
    /**
     * Replaced as a whole by each successful fetch; onSelectAll checks whether it is empty and
     * ignores taps until data has loaded.
     */
    var data = arrayListOf<Type>()
    var adapter: CategoryTypeAdapter? = null
    private var selectedCategoryType: String = ""

    override fun initializeVariables() {
        super.initializeVariables()

        // Starts with an empty list that getCategoryTypes later swaps for the fetched one; the
        // lambda is the item-click callback.
        adapter = CategoryTypeAdapter(emptyList()) {
            onItemSelected(it)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ActivitySelectListingCategoryType,  LinearLayoutManager.VERTICAL, false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@ActivitySelectListingCategoryType.adapter
        }
    }

    override fun loadUI() {
        super.loadUI()
        if (intent.getStringExtra("categoryType") != null) {
            selectedCategoryType = intent.getStringExtra("categoryType") ?: ""

            // Each category has a short and a long id that share the same title
            when (selectedCategoryType) {
                "3", "30004" -> findViewById<LayoutToolBarView>(R.id.toolBarView).title = "Arsa Tipleri"
                "2", "30003" -> findViewById<LayoutToolBarView>(R.id.toolBarView).title = "Ticari Tipleri"
                "1", "30002" -> findViewById<LayoutToolBarView>(R.id.toolBarView).title = "Konut Tipleri"
            }

            findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this

            getCategoryTypes()

            findViewById<Button>(R.id.selectAllBtn).setOnClickListener {
                onSelectAll()
            }
        } else {
            finish()
        }
    }

    private fun getCategoryTypes() {
        startLoading()

        // toInt() throws NumberFormatException for a non-numeric id. All adapter and view work in
        // the callback is wrapped in runOnUiThread.
        miscService.getTypes(selectedCategoryType.toInt()) { response: DataResponse<List<Type>> ->
            runOnUiThread {
                finishLoading()

                if (response.status) {
                    // A null payload is treated as empty. After the next line, adapter and data
                    // share the same list object, so selection flags set through adapter.list are
                    // also visible in data.
                    data = arrayListOf<Type>().also {
                        it.addAll(response.data ?: emptyList())
                    }

                    adapter?.list = data
                    adapter?.notifyDataSetChanged()

                    // Must run after the adapter holds the fetched items, because it sets the
                    // flags on adapter.list.
                    initializeSelectedCategories()
                } else {
                    // A failed fetch closes the screen without posting any event.
                    finish()
                }
            }
        }
    }

    internal fun initializeSelectedCategories() {
        if (intent.getParcelableArrayListExtra<Type>("data") != null) {
            val selectedData = intent.getParcelableArrayListExtra<Type>("data")

            if (selectedData != null && selectedData.isNotEmpty()) {
                adapter?.list?.forEach {
                    // Matching relies on Type equality through contains, and items that are not in
                    // the passed list are explicitly unselected.
                    it.isSelected = selectedData.contains(it)
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onItemSelected(item: Type) {
        // The lookup is by id, so the toggle reaches the adapter's own instance even when item is
        // a different object with the same id.
        adapter?.list?.firstOrNull {
            it.id == item.id
        }?.apply {
            isSelected = !isSelected
            this@ActivitySelectListingCategoryType.adapter?.notifyDataSetChanged()
        }
    }

    private fun onSelectAll() {
        if (data.isEmpty()) {
            return
        }

        val selectedBtn = findViewById<Button>(R.id.selectAllBtn)

        // The button label chooses the direction: if it reads shared_all, every item is selected
        // and the label switches to shared_de_select_all; otherwise every item is cleared and the
        // label switches back.
        if (selectedBtn.text == getLanguages(R.string.shared_all)) {
            adapter?.list?.forEach {
                it.isSelected = true
            }

            selectedBtn.text = getLanguages(R.string.shared_de_select_all)
        } else {
            adapter?.list?.forEach {
                it.isSelected = false
            }

            selectedBtn.text = getLanguages(R.string.shared_all)
        }

        adapter?.notifyDataSetChanged()
    }

    override fun saveBtnClicked() {
        // Only selected items are copied into a new ArrayList, so with none selected the event
        // carries an empty list; being sticky, it reaches subscribers that register after this
        // activity finishes.
        val eventData = TypeEvent( ArrayList(adapter!!.list.filter { it.isSelected }))
        EventBus.getDefault().postSticky(eventData)

        finish()
    }
}
