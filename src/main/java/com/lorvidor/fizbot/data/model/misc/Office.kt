/*
 * Office record mapped from a FragmentOffice, with defaults for absent values.
 */
package com.lorvidor.fizbot.data.model.misc

import fragment.FragmentOffice

data class Office(
        var id: Int = -1,
        var brand_id: Int = -1,
        var name: String = "",
        var phone: String = "",
        var email: String = ""
) {

    /**
     * Nullable fragment fields fall back to -1 or empty strings. The id is converted with no
     * fallback.
     */
    constructor(data: FragmentOffice) : this() {
        id = data.id().toInt()
        brand_id = data.brand_id() ?: -1
        name = data.name() ?: ""
        phone = data.phone() ?: ""
        email = data.email() ?: ""
    }

}
