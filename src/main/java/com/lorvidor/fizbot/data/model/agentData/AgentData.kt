/*
 * Turns grouped notes, callbacks and user calls into one flat list for display. Each group becomes
 * a title row and is followed by one row per child item. The data field holds either an
 * AgentDataTitle or an AgentDataItem, so readers must check its type. The secondary constructors
 * pick the wrapper from the argument's type.
 */
package com.lorvidor.fizbot.data.model.agentData

import com.lorvidor.fizbot.data.model.callBack.CallBack
import com.lorvidor.fizbot.data.model.callBack.CallBackListings
import com.lorvidor.fizbot.data.model.note.Note
import com.lorvidor.fizbot.data.model.note.NoteListings
import com.lorvidor.fizbot.data.model.userCall.UserCall
import com.lorvidor.fizbot.data.model.userCall.UserCallListings

data class AgentData(
    var data: Any? = null
) {
    constructor(item: Note) : this() {
        data = AgentDataTitle(item)
    }

    constructor(item: NoteListings) : this() {
        data = AgentDataItem(item)
    }

    constructor(item: CallBack) : this() {
        data = AgentDataTitle(item)
    }

    constructor(item: CallBackListings) : this() {
        data = AgentDataItem(item)
    }

    constructor(item: UserCall) : this() {
        data = AgentDataTitle(item)
    }

    constructor(item: UserCallListings) : this() {
        data = AgentDataItem(item)
    }

    companion object {

        /**
         * For user calls A with items a1 and a2, and B with null items, the result is [Title(A),
         * Item(a1), Item(a2), Title(B)]: a group with null items adds only its header, and an
         * empty input gives an empty list.
         */
        fun createAgentDataListModelByUserCall(list: List<UserCall>): MutableList<AgentData> {
            val callDataListModelList = ArrayList<AgentData>()
            list.forEach {
                callDataListModelList.add(AgentData(it))
                it.items?.forEach { item ->
                    callDataListModelList.add(AgentData(item))
                }
            }
            return callDataListModelList
        }

        /**
         * Same flattening as for user calls, applied to notes and their NoteListings.
         */
        fun createAgentDataListModelByNote(list: List<Note>): MutableList<AgentData> {
            val callDataListModelList = ArrayList<AgentData>()
            list.forEach {
                callDataListModelList.add(AgentData(it))
                it.items?.forEach { item ->
                    callDataListModelList.add(AgentData(item))
                }
            }
            return callDataListModelList
        }

        /**
         * Same flattening, applied to callbacks and their CallBackListings.
         */
        fun createAgentDataListModelByCallBack(list: List<CallBack>): MutableList<AgentData> {
            val callDataListModelList = ArrayList<AgentData>()
            list.forEach {
                callDataListModelList.add(AgentData(it))
                it.items?.forEach { item ->
                    callDataListModelList.add(AgentData(item))
                }
            }
            return callDataListModelList
        }
    }
}
