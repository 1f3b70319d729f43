package com.lorvidor.fizbot.shared.interfaces

// MARK: - Listing Tab Menu Interface
// This delegate call functions declared by listing tabs menu selection
interface TabMenuViewInterface {
    /**
     * One callback per tab, first to third; a fourth tab has no callback here.
     */
    fun firstTabClicked()
    fun secondTabClicked()
    fun thirdTabClicked()
}
