/*
 * Holds a user's presentation settings, built empty or from FragmentUserSettings, where each
 * missing server field becomes a default.
 */
package com.lorvidor.fizbot.data.model.misc

import fragment.FragmentUserSettings

data class PresentationOptions(
    var colorTheme: String? = "",
    var colorId: Int? = -1,
    var licenceId: String = "",
    var licenceType: String = "",
    var personalMessage: String = "",
    var personalTitle: String = "",
    var personalMarketingTitle: String = "",
    var personalMarketingMessage: String = ""
){
    constructor(data: FragmentUserSettings) : this() {
        // -1 means no chosen color, the same as the primary constructor's default.
        colorId = data.presentation_color_id() ?: -1
        // The theme is the nested color's key; a missing color or a missing key both give an empty
        // string.
        colorTheme = data.presentationColor()?.key() ?: ""
        licenceId = data.license_number() ?: ""
        licenceType = data.license_type() ?: ""

        personalMessage = data.presentation_cover_message() ?: ""
        personalTitle = data.job_title() ?: ""
        personalMarketingTitle = data.bio_title() ?: ""
        personalMarketingMessage = data.bio() ?: ""
    }
}
