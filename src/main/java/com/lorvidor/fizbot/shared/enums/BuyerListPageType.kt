/*
 * Tells a buyer list screen whether it browses buyers or picks one.
 */
package com.lorvidor.fizbot.shared.enums

enum class BuyerListPageType() {
    BuyerList,
    SelectBuyer
}
