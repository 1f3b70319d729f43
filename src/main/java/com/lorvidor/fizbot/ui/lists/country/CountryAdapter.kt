/*
 * Shows a searchable list of CallingCode rows, where list holds every entry and searchedList holds
 * the ones currently shown, and searchList swaps between them. Binding, counting and taps all use
 * searchedList, so a tapped row reports the filtered entry at that position.
 */
package com.lorvidor.fizbot.ui.lists.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.CallingCode
import java.util.Locale

class CountryAdapter(var list: List<CallingCode>, private var searchedList: List<CallingCode>, val completion:(selectedItem: CallingCode)->(Unit)): RecyclerView.Adapter<CountryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_country, parent, false)

        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {

        holder.bindItems(searchedList[position])

        holder.itemView.setOnClickListener {
            completion.invoke(searchedList[position])
        }
    }

    override fun getItemCount(): Int {
        return searchedList.size
    }

    private fun resetList(){
        searchedList = list
    }

    // Filters by calling code value or country name; an empty key shows the full list
    fun searchList(key: String?){

        if(key.isNullOrEmpty()){
            resetList()
        } else {

            val filteredList = ArrayList<CallingCode>()

            for(code in list){

                // Matching ignores case by uppercasing both sides; for example, key "in" matches a
                // countryName "India" because "INDIA" contains "IN".
                if(code.value.toUpperCase(Locale.getDefault()).contains(key.toUpperCase()) ||
                    code.countryName.toUpperCase(Locale.getDefault()).contains(key.toUpperCase()) ){

                    filteredList.add(code)
                }
            }

            // Only searchedList changes here, and the RecyclerView shows the new rows once the
            // adapter is notified of the change.
            searchedList = filteredList
        }
    }
}
