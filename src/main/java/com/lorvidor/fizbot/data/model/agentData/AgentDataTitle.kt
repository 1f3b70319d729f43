/*
 * Wraps the date of a callback, user call or note as heading text; a null date becomes an empty
 * string, so these constructors never leave title null.
 */
package com.lorvidor.fizbot.data.model.agentData

import com.lorvidor.fizbot.data.model.callBack.CallBack
import com.lorvidor.fizbot.data.model.note.Note
import com.lorvidor.fizbot.data.model.userCall.UserCall

data class AgentDataTitle(
    var title: String? = null
) {
    constructor(item: CallBack) : this() {
        title = item.date ?: ""
    }

    constructor(item: UserCall) : this() {
        title = item.date ?: ""
    }

    constructor(item: Note) : this() {
        title = item.date ?: ""
    }
}
