package com.lorvidor.fizbot.shared.interfaces

import android.widget.TextView

// MARK: - Text Form Field Interface
// Notifies with the text field and its text
interface TextFormFieldInterface {
    /**
     * Passes the field itself with its text, so one listener can serve several fields.
     */
    fun onTextSaved(textField: TextView?, text: String?)
}
