/*
 * Edits one stored search filter, found by the "searchKey" intent extra, through a form of filter
 * widgets. After the lookup, loadUI hides the sections the model disables and copies the model's
 * values into the widgets. Saving reads every widget back into the same model, stores it through
 * SearchFilter, posts a sticky FilterEvent and closes the screen. Clear instead replaces the model
 * with a fresh one of the same page type. Category and map-type listeners show or hide the age,
 * room and date widgets while the user edits.
 */
package com.lorvidor.fizbot.ui.activities.other

import android.view.View
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchFilterModel
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.shared.interfaces.SearchMapTypeInterface
import com.lorvidor.fizbot.shared.interfaces.TypeGroupChangeInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.layout_filter_map.*
import org.greenrobot.eventbus.EventBus

class ActivityFilterListings : BaseActivity(R.layout.layout_filter_map), FormViewInterface {

    /**
     * Stays null until initializeVariables runs, and every use goes through a safe call.
     */
    var searchFilter: SearchFilter? = null
    /**
     * The single model that all widgets read from and write back to; it is assigned only after the
     * key resolves.
     */
    lateinit var data: SearchFilterModel

    override fun initializeVariables() {
        super.initializeVariables()

        // Routes the bottom form's save action to saveBtnClicked.
        bottomFormView.formViewInterface = this
        searchFilter = SearchFilter(this)
    }


    override fun loadUI() {
        super.loadUI()

        // A missing extra becomes an empty string, which closes the screen.
        val searchKey = intent.getStringExtra("searchKey") ?: ""
        if(searchKey.isEmpty()) {
            finish()
            return
        }
        // A null searchFilter also ends up here, because the safe call yields null.
        if(searchFilter?.getFilterModelByKey(searchKey) == null) {
            finish()
            return
        }
        searchFilter?.getFilterModelByKey(searchKey)?.let { data = it }



        // updateUI only hides sections; fillSearchValues may show the date sections again for the
        // main search page.
        updateUI()
        fillSearchValues()

        btnClear.setOnClickListener {

            // An unknown page type name yields null instead of throwing
            val pageType = try {
                SearchPageType.valueOf(data.pageTypeName)
            } catch (e: IllegalArgumentException) {
                null
            }
            // With an unknown page type name, the click does nothing and the screen stays open.
            if(pageType != null) {
                // The fresh model keeps only the page type, which drops every user choice before
                // it is stored.
                data = SearchFilterModel(SearchPageType.valueOf(data.pageTypeName))
                searchFilter?.updateFilter(data)
                EventBus.getDefault().postSticky(FilterEvent(false))
                finish()
            }
        }
    }

    private fun updateUI() {
        if(!data.ownerShipVisibility){
            searchFilterOwnerShip.visibility =  View.GONE
        }

        if(!data.mapTypeVisibility){
            searchFilterMapType.visibility =  View.GONE
        }

        if(!data.dateVisibility){
            // One flag controls both the active and passive date widgets.
            searchFilterActiveDate.visibility=  View.GONE
            searchFilterPassiveDate.visibility =  View.GONE
        }


    }

    private fun fillSearchValues() {
        searchFilterOwnerShip.setOwnerShip(data.ownerShip)
        searchFilterStatus.setStatus(data.status)
        searchFilterTypeGroup.selectTypes(data.selectedTypes)
        searchFilterTypeGroup.selectTypeGroup(data.typeGroupId)
        // This listener is attached after the initial selection, so the initial category is
        // applied by the explicit categoryChange call below.
        searchFilterTypeGroup.typeGroupChangeInterface = object : TypeGroupChangeInterface{
            override fun onTypeGroupChange(typeGroup: TypeGroup) {
                categoryChange(typeGroup.categoryId.toString())
            }
        }
        searchFilterMapType.searchMapTypeInterface = object : SearchMapTypeInterface{
            override fun mapTypeChanged() {
                // Switching to the free map resets the dates to defaults, with active 0–180 and
                // passive 0–15, both included as "1". It then rebinds the date widgets so they
                // show these values.
                if(searchFilterMapType.getMapType() == "MAP_TYPE_FREE"){
                    data.includeActiveListings = "1"
                    data.includePassiveListings = "1"
                    data.minActiveDate = "0"
                    data.maxActiveDate = "180"
                    data.minPassiveDate = "0"
                    data.maxPassiveDate = "15"

                    // When searchFilter is null, the defaults are written into data but the
                    // widgets are neither rebound nor shown.
                    searchFilter?.let {
                        searchFilterActiveDate.setVariables(data, it)
                        searchFilterActiveDate.visibility =  View.VISIBLE
                        searchFilterPassiveDate.setVariables(data, it)
                        searchFilterPassiveDate.visibility =  View.VISIBLE
                    }
                }

                // The expertise map type only hides the dates; their values stay in data and the
                // hidden widgets.
                if(searchFilterMapType.getMapType() == "MAP_TYPE_EXPERTISE"){
                    searchFilterActiveDate.visibility =  View.GONE
                    searchFilterPassiveDate.visibility =  View.GONE
                }
            }

        }

        searchFilterPriceRange.setMinPrice(data.minPrice)
        searchFilterPriceRange.setMaxPrice(data.maxPrice)
        searchFilterAreaRange.setMinArea(data.minM2)
        searchFilterAreaRange.setMaxArea(data.maxM2)
        searchFilterAge.setAge(data.age)
        searchFilterRoom.setRoom(data.room)
        searchFilterMapType.setMapType(data.mapType)
        categoryChange(data.category)


        searchFilter?.let {
            searchFilterActiveDate.setVariables(data, it)
            searchFilterPassiveDate.setVariables(data, it)
        }

        searchFilterPassiveDate.getMaxPassiveDate()
        // On the main search page, date visibility follows the map type and overrides
        // dateVisibility. For example, dateVisibility false with MAP_TYPE_FREE shows them again.
        if(data.mapPageType == "MAP_PAGE_TYPE_MAIN_SEARCH"){
            if(data.mapType == "MAP_TYPE_FREE"){
                searchFilterActiveDate.visibility =  View.VISIBLE
                searchFilterPassiveDate.visibility =  View.VISIBLE
            }else{
                searchFilterActiveDate.visibility =  View.GONE
                searchFilterPassiveDate.visibility =  View.GONE
            }
        }
    }

    private fun setSearchValues() {
        // Every field is overwritten from its widget, hidden ones included, so hidden sections
        // save whatever their widgets hold.
        data.ownerShip = searchFilterOwnerShip.getOwnerShip()
        data.status = searchFilterStatus.getStatus()
        data.category = searchFilterTypeGroup.getTypeGroupCategory()
        data.typeGroupId = searchFilterTypeGroup.getTypeGroup()
        // data gets its own list instead of the one the widget returned.
        data.selectedTypes = ArrayList(searchFilterTypeGroup.getSelectedTypes())
        data.categoryType = searchFilterTypeGroup.getLegacySelectedTypes()
        data.minPrice = searchFilterPriceRange.getMinPrice()
        data.maxPrice = searchFilterPriceRange.getMaxPrice()
        data.minM2 = searchFilterAreaRange.getMinArea()
        data.maxM2 = searchFilterAreaRange.getMaxArea()
        data.age = searchFilterAge.getAge()
        data.room = searchFilterRoom.getRoom()
        data.mapType = searchFilterMapType.getMapType()
        data.minPassiveDate = searchFilterPassiveDate.getMinPassiveDate()
        data.maxPassiveDate = searchFilterPassiveDate.getMaxPassiveDate()
        data.includePassiveListings = searchFilterPassiveDate.getIncludePassiveListings()
        data.minActiveDate = searchFilterActiveDate.getMinActiveDate()
        data.maxActiveDate = searchFilterActiveDate.getMaxActiveDate()
        data.includeActiveListings = searchFilterActiveDate.getIncludeActiveListings()


        // Nothing is stored when searchFilter is null.
        searchFilter?.updateFilter(data)
    }

    private fun categoryChange(category: String) {
        // An empty category shows both age and room.
        if(category.isEmpty()){
            searchFilterAge.visibility = View.VISIBLE
            searchFilterRoom.visibility = View.VISIBLE
            return
        }
        // Ids above 1 clear age and room in data and in the widgets, then hide them. For example,
        // "2" clears and hides them, while "1" keeps them visible.
        if(category.toInt() > 1){
            data.age = ""
            data.room = ""
            searchFilterAge.setAge(data.age)
            searchFilterAge.visibility = View.GONE
            searchFilterRoom.setRoom(data.room)
            searchFilterRoom.visibility = View.GONE
        }else{
            searchFilterAge.visibility = View.VISIBLE
            searchFilterRoom.visibility = View.VISIBLE
        }
    }



    override fun saveBtnClicked() {
        // Must run first, so that controlAnySearched sees the values just read from the widgets.
        setSearchValues()
        // A sticky post keeps the event available to subscribers that register after this screen
        // has finished.
        EventBus.getDefault().postSticky(FilterEvent(data.controlAnySearched()))
        finish()
    }



    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so it lasts only while the screen is
        // started.
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }



}
