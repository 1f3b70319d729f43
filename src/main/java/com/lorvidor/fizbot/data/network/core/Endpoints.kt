package com.lorvidor.fizbot.data.network.core

/**
 * REST paths the list views still pass as endPoint; the GraphQL services do not read them.
 * getAgentExpertAreaBuyers is a format template whose argument is the sort order.
 */
object Endpoints {
    const val getBuyers = "buyers"
    const val getAgentOfficeBuyers = "agent/office/buyers"
    const val getAgentExpertAreaBuyers = "agent/expert-area/buyers?sort=%s"
    const val getFavoriteBuyersReferrals = "agent/favorite/buyers"
}
