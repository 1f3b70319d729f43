/*
 * Wraps the help-related GraphQL calls for online trainings, training documents and support
 * tickets. Upcoming and past trainings share getTrainings, which differs only by its past flag,
 * and getDailyTraining keeps just the first entry of that list. Each GraphQL callback becomes a
 * DataResponse or BaseResponse handed to the caller's completion.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.onlineTraining.OnlineTraining
import com.lorvidor.fizbot.data.model.trainingDocuments.TrainingDocument
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import mutations.help.CreateTicketMutation
import queries.help.OnlineTrainingsQuery
import queries.help.TrainingDocumentsQuery

class HelpService(val context: Context) : BaseService(context) {

    /** The next upcoming training; none fails the response. */
    fun getDailyTraining(completion: (DataResponse<OnlineTraining>) -> Unit) {
        // Requests trainings with past set to false and takes the first one in the order the
        // server returns them. When data is null or empty, firstOrNull gives null and the caller
        // receives getErrorResponseData.
        getTrainings(false) { response ->
            val next = response.data?.firstOrNull()
            completion(if (next != null) getSuccessResponseData(next) else getErrorResponseData())
        }
    }

    fun getRecentTrainings(completion: (DataResponse<List<OnlineTraining>>) -> Unit) {
        getTrainings(true, completion)
    }

    /**
     * past is passed straight to OnlineTrainingsQuery: getRecentTrainings sends true and
     * getDailyTraining sends false.
     */
    private fun getTrainings(past: Boolean, completion: (DataResponse<List<OnlineTraining>>) -> Unit) {
        graphqlQuery(OnlineTrainingsQuery(past), object : GraphqlResponseInterface<OnlineTrainingsQuery.Data> {
            override fun onSuccess(data: OnlineTrainingsQuery.Data) {
                completion(getSuccessResponseData(data.online_trainings().map {
                    // Each null field becomes an empty string, so OnlineTraining receives non-null
                    // strings. start_at is converted with toString rather than parsed.
                    OnlineTraining(it.title() ?: "", it.meeting_id() ?: "", it.link() ?: "", it.recording_link() ?: "", it.start_at()?.toString() ?: "", it.password() ?: "")
                }))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    fun getTrainingDocuments(completion: (DataResponse<List<TrainingDocument>>) -> Unit) {
        graphqlQuery(TrainingDocumentsQuery(), object : GraphqlResponseInterface<TrainingDocumentsQuery.Data> {
            override fun onSuccess(data: TrainingDocumentsQuery.Data) {
                completion(getSuccessResponseData(data.training_documents().map {
                    // A missing title or page_src becomes an empty string. id is converted with
                    // toInt before the document is built.
                    TrainingDocument(it.id().toInt(), it.title() ?: "", it.page_src() ?: "")
                }))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }
        })
    }

    /**
     * helpType and text go unchanged into CreateTicketMutation. The caller learns only whether the
     * call succeeded, not any data about the created ticket.
     */
    fun createTicket(helpType: String, text: String, completion: (BaseResponse) -> Unit) {
        graphqlMutation(CreateTicketMutation(helpType, text), object : GraphqlResponseInterface<CreateTicketMutation.Data> {
            override fun onSuccess(data: CreateTicketMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

}
