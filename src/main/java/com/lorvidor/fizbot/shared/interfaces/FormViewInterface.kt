package com.lorvidor.fizbot.shared.interfaces

// MARK: - Form View Interface
// With this delegate, calling functions declared by saveBtnClicked when save button clicked
interface FormViewInterface {
    /**
     * Called when the save button of the form is tapped.
     */
    fun saveBtnClicked()
}
