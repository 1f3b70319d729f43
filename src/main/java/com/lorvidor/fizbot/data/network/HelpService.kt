package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.onlineTraining.OnlineTraining
import com.lorvidor.fizbot.data.model.trainingDocuments.TrainingDocument
import com.lorvidor.fizbot.data.network.core.BaseService

/**
 * Training getters return without invoking completion.
 */
class HelpService(val context: Context) : BaseService(context) {

    fun getDailyTraining(completion: (DataResponse<OnlineTraining>) -> Unit) {
    }

    fun getRecentTrainings(completion: (DataResponse<List<OnlineTraining>>) -> Unit) {
    }

    fun getTrainingDocuments(completion: (DataResponse<List<TrainingDocument>>) -> Unit) {
    }


    /**
     * Completes synchronously with a success response. helpType and text are not read.
     */
    fun createTicket(helpType: String, text: String, completion: (BaseResponse) -> Unit) {
        completion(getSuccessResponse())
    }

}
