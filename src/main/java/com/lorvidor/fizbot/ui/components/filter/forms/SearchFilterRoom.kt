/*
 * Builds a room-count filter of six toggle buttons, one for each room count from one to six,
 * inflated from a layout. Init clears every toggle and gives each a click handler that keeps its
 * style in step with its checked state. getRoom and setRoom convert between the checked buttons
 * and a comma-separated string of room numbers.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.UIHelper

import kotlinx.android.synthetic.main.component_search_filter_room.view.*

class SearchFilterRoom(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    // Set from the constructor context, which must be an Activity or the cast in init throws.
    var  activity: Activity;
    init {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_room, this)
        activity = context as Activity

        // Makes every toggle start unchecked and unstyled, whatever the layout declares.
        uncheckAll();
        onClickListener(toggleRoomOne);
        onClickListener(toggleRoomTwo);
        onClickListener(toggleRoomThree);
        onClickListener(toggleRoomFour);
        onClickListener(toggleRoomFive);
        onClickListener(toggleRoomSix);
    }

    private fun containsToggle(toggleButton: ToggleButton){
        toggleButton.isChecked = true;
        UIHelper.setSelectedStyle(toggleButton, true)
    }

    // A ToggleButton flips its checked state before the click listener runs, so this reads the new
    // state and restyles the button to match.
    private fun onClickListener(toggleButton: ToggleButton){
        toggleButton.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                val isChecked = toggleButton.isChecked()
                toggleButton.setChecked(isChecked)
                UIHelper.setSelectedStyle(toggleButton, toggleButton.isChecked())
            }
        })
    }

    private fun uncheckAll(){
        toggleRoomOne.setChecked(false)
        toggleRoomTwo.setChecked(false)
        toggleRoomThree.setChecked(false)
        toggleRoomFour.setChecked(false)
        toggleRoomFive.setChecked(false)
        toggleRoomSix.setChecked(false)


        UIHelper.setSelectedStyle(toggleRoomOne, false)
        UIHelper.setSelectedStyle(toggleRoomTwo, false)
        UIHelper.setSelectedStyle(toggleRoomThree, false)
        UIHelper.setSelectedStyle(toggleRoomFour, false)
        UIHelper.setSelectedStyle(toggleRoomFive, false)
        UIHelper.setSelectedStyle(toggleRoomSix, false)

    }

    fun getRoom(): String {
        val rooms: ArrayList<String> = ArrayList()
        if(toggleRoomOne.isChecked) rooms.add("1")
        if(toggleRoomTwo.isChecked) rooms.add("2")
        if(toggleRoomThree.isChecked) rooms.add("3")
        if(toggleRoomFour.isChecked) rooms.add("4")
        if(toggleRoomFive.isChecked) rooms.add("5")
        if(toggleRoomSix.isChecked) rooms.add("6")

        // Order follows room number, so rooms two and five give 2,5; with none checked the result
        // is empty.
        var roomStr = ""
        if(rooms.size>0){
            roomStr = TextUtils.join(",",rooms);
        }

        return  roomStr;
    }
    fun setRoom(room: String){
        // Clearing first means the string fully replaces the previous selection.
        uncheckAll()
        // Tokens must match exactly: a space after a comma or a value outside 1 to 6 checks
        // nothing, and an empty string leaves all unchecked.
        var array = room.split(",");
        if(array.contains("1"))
            containsToggle(toggleRoomOne)
        if(array.contains("2"))
            containsToggle(toggleRoomTwo)
        if(array.contains("3"))
            containsToggle(toggleRoomThree)
        if(array.contains("4"))
            containsToggle(toggleRoomFour)
        if(array.contains("5"))
            containsToggle(toggleRoomFive)
        if(array.contains("6"))
            containsToggle(toggleRoomSix)
    }
}
