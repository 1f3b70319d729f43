/*
 * Shows the colors fetched from miscService in a six-column grid, marks the one whose value
 * matches the color saved in preferences, and lets the user pick another. Taps reach onSelectColor
 * through the adapter callback, which moves the single selection mark and updates selectedColor.
 * Saving writes that color's value to preferences and closes the screen, and a failed fetch shows
 * an error whose callback closes the screen.
 */
package com.lorvidor.fizbot.ui.activities.account

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.PresentationColor
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.color.ColorAdapter
import kotlinx.android.synthetic.main.activity_color_selection.*

class ActivityColorSelection:BaseActivity(R.layout.activity_color_selection),FormViewInterface {

    private lateinit var adapter:ColorAdapter
    // This stays null until the fetch finds the stored color or the user taps one, and while it is
    // null the save button does nothing.
    var selectedColor:PresentationColor? = null

    override fun initializeVariables() {
        super.initializeVariables()
        adapter = ColorAdapter(ArrayList()){ onSelectColor(it) }
        recyclerView.layoutManager = GridLayoutManager(this,6,RecyclerView.VERTICAL,false)
        recyclerView.adapter = adapter
    }

    override fun loadUI() {
        super.loadUI()
        formBottomView.formViewInterface = this
        getColors()
    }

    private fun getColors(){
        startLoading()
        miscService.getColors {
            runOnUiThread {
                finishLoading()
                if (it.status){
                    // A successful response with null data shows an empty grid rather than an
                    // error.
                    adapter.list = it.data ?: emptyList()
                    // Preselect the color currently stored in preferences
                    selectedColor = it.data?.firstOrNull{item->item.value == utilPreferences.instagramColor}
                    // adapter.list was just taken from the same response, so the lookup by value
                    // marks the preselected item. If no color matches the stored one, nothing is
                    // marked.
                    adapter.list.firstOrNull{item->item.value == selectedColor?.value}?.isSelected = true
                    adapter.notifyDataSetChanged()
                    return@runOnUiThread
                }
                showErrorAlert{finish()}
            }
        }
    }

    private fun onSelectColor(color:PresentationColor){
        selectedColor = color
        // Every mark is cleared first so that only the tapped color shows as selected after the
        // refresh.
        adapter.list.forEach {
            it.isSelected = false
        }
        adapter.list.firstOrNull{item->item.value == color.value}?.isSelected = true
        adapter.notifyDataSetChanged()
    }

    override fun saveBtnClicked() {
        if (selectedColor == null){return}
        utilPreferences.instagramColor = selectedColor?.value ?: ""
        finish()
    }
}
