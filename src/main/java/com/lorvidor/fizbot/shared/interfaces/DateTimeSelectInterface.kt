/*
 * Callback that receives the picked date as a string.
 */
package com.lorvidor.fizbot.shared.interfaces

interface DateTimeSelectInterface {
    fun dateSelected(selectedDate: String)
}
