/*
 * Holds a referral user's name, office, country code and cell phone as non-null strings, copied
 * from a FragmentUser by the secondary constructor, with every missing value becoming empty.
 */
package com.lorvidor.fizbot.data.model.buyerReferral

import fragment.FragmentUser

data class BuyerReferralUser(
    var firstName: String = "",
    var lastName: String = "",
    var officeName: String = "",
    var countryCode: String = "",
    var cellPhone: String = ""
) {
    constructor(data: FragmentUser?) : this() {
        this.firstName = data?.first_name() ?: ""
        this.lastName = data?.last_name() ?: ""
        // Only the first office sets officeName; no offices or a null first entry leave it empty.
        data?.offices()?.let {
            if (it.size > 0) {
                val office = it.first()
                this.officeName = office?.fragments()?.fragmentOffice()?.name() ?: ""
            }
        }
        this.countryCode = data?.country_code() ?: ""
        this.cellPhone = data?.national_cell_phone() ?: ""
    }
}
