/*
 * Holds one online training session's meeting, link, recording and start details as plain strings.
 */
package com.lorvidor.fizbot.data.model.onlineTraining

data class OnlineTraining(
    var title: String = "",
    var meetingId: String = "",
    var link: String = "",
    var recordingLink: String = "",
    var startDate: String = "",
    var password: String = ""
)
