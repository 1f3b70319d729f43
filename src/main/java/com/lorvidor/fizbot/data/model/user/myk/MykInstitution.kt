/*
 * Immutable institution record holding code, image, name and nameUS, with every field required at
 * construction.
 */
package com.lorvidor.fizbot.data.model.user.myk

data class MykInstitution(
        val code:String,
        val image:Int,
        val name:String,
        val nameUS:String
)
