/*
 * Mutable training document record; id defaults to zero, title and pageSrc default to empty
 * strings.
 */
package com.lorvidor.fizbot.data.model.trainingDocuments

data class TrainingDocument(
        var id:Int = 0,
        var title: String = "",
        var pageSrc: String = ""
)
