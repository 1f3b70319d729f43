/*
 * Wraps the GraphQL and listing-detail calls for a user's notes, using the
 * graphqlQuery/graphqlMutation helpers and response builders inherited from BaseService. Each
 * public method builds a request, sends it, and reports the outcome only through its completion
 * callback, as a success or error response. The paged loader writes the server's page info back
 * into the caller's Pagination, so the same object has to be passed in again for the next page.
 * Notes for a single listing are read from the listing detail fetched through a ListingService
 * created with the same context.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.core.BaseResponse
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.ListingNote
import com.lorvidor.fizbot.data.model.note.Note
import com.lorvidor.fizbot.data.model.pagination.Pagination
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface
import fragment.FragmentUserNote
import mutations.note.AddListingNoteMutation
import mutations.note.DeleteListingNoteMutation
import mutations.note.UpdateListingNoteMutation
import queries.note.UserNotesQuery
import type.QueryUserNotesOrderByOrderByClause
import type.QueryUserNotesWhereWhereConditions
import type.SQLOperator
import type.SortOrder
import type.UserNoteColumn

class NoteService(val context: Context) : BaseService(context) {

    /**
     * Created per NoteService with the same context; getListingNotes is its only user here.
     */
    var listingService = ListingService(context)
    /**
     * Loads one page of up to 50 notes on listings, newest first, grouped by calendar day. If
     * currentPage is null, no request is sent and completion is called with an error response.
     */
    fun getUserNotes(
        pagination: Pagination,
        completion: (DataResponse<List<AgentData>>) -> Unit
    ) {
        // The query builder needs a concrete page number, so a missing page ends the call with an
        // error before any request is built.
        if (pagination.currentPage == null) {
            completion(getErrorResponseData())
            return
        }
        pagination.currentPage?.let {
            // Sorting by created_at descending puts the newest notes first, and since groupBy
            // keeps keys in first-seen order, the day groups also come out newest day first.
            val orderByClause = QueryUserNotesOrderByOrderByClause.builder()
                .column(UserNoteColumn.CREATED_AT)
                .order(SortOrder.DESC)
                .build()
            // Pages hold 50 items, and the condition limits results to notes whose notable type
            // equals the listing type string.
            val query = UserNotesQuery.builder()
                .first(50)
                .page(pagination.currentPage!!)
                .orderBy(listOf(orderByClause))
                .conditions(
                    QueryUserNotesWhereWhereConditions.builder()
                        .column(UserNoteColumn.NOTABLE_TYPE)
                        .operator(SQLOperator.EQ)
                        .value("App\\Listing")
                        .build()
                )
                .build()
            graphqlQuery(query, object : GraphqlResponseInterface<UserNotesQuery.Data> {
                override fun onSuccess(data: UserNotesQuery.Data) {
                    // Null items or items without the fragment become null entries rather than
                    // being dropped, so they still reach the grouping step.
                    val userNotes: List<FragmentUserNote?>? = data.user_notes()?.data()?.map {
                        it?.fragments()?.fragmentUserNote()
                    }
                    // Overwrites the caller's current and last page with the server's values; if
                    // paginatorInfo is absent, the Pagination object is left unchanged.
                    data.user_notes()?.paginatorInfo()?.let { paginator ->
                        pagination.currentPage = paginator.currentPage()
                        pagination.lastPage = paginator.lastPage()
                    }
                    // The key is the first 10 characters of the timestamp string, so a value
                    // shaped like yyyy-MM-dd HH:mm:ss groups under yyyy-MM-dd; null notes or null
                    // timestamps share a null key, and a string shorter than 10 characters would
                    // throw.
                    val groupedNotes = userNotes?.groupBy {
                        it?.created_at()?.toString()?.substring(0, 10) // Y-m-d
                    }
                    // Each map entry of day key plus notes becomes one Note; if the response has
                    // no data, the result is an empty list reported as success, not an error.
                    val noteList: List<Note> =
                        groupedNotes?.map { Note(it) } ?: listOf()
                    val agentDataList: List<AgentData> =
                        AgentData.createAgentDataListModelByNote(noteList)
                    completion(getSuccessResponseData(agentDataList))
                }

                override fun onError() {
                    completion(getErrorResponseData())
                }
            })
        }
    }

    fun getListingNotes(
        listingId: String,
        listingType: String,
        completion: (DataResponse<List<ListingNote>>) -> Unit
    ) {
        // listingId.toInt() throws NumberFormatException for non-numeric ids before any request is
        // sent; on success the listing's notes, possibly null, are passed on as the response data.
        listingService.getListingDetail(listingId.toInt()) { prop ->
            if (prop.status) {
                val notes: List<ListingNote>? = prop.data?.notes
                completion.invoke(getSuccessResponseData(notes))
            } else {
                completion.invoke(getErrorResponseData())
            }
        }
    }

    fun removeListingNote(noteId: String, completion: (BaseResponse) -> Unit) {
        // Only the outcome is reported; the mutation's returned data is not read.
        val query = DeleteListingNoteMutation.builder()
            .id(noteId)
            .build()
        graphqlMutation(query, object : GraphqlResponseInterface<DeleteListingNoteMutation.Data> {
            override fun onSuccess(data: DeleteListingNoteMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun addListingNote(
        listingId: String,
        listingType: String,
        note: String,
        reminderDate: String,
        completion: (BaseResponse) -> Unit
    ) {
        // The mutation is built from listingId and the note text.
        val query = AddListingNoteMutation.builder()
            .listing_id(listingId)
            .note(note)
            .build()
        graphqlMutation(query, object : GraphqlResponseInterface<AddListingNoteMutation.Data> {
            override fun onSuccess(data: AddListingNoteMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }

    fun updateListingNote(
        noteId: String,
        note: String,
        completion: (BaseResponse) -> Unit
    ) {
        // Replaces the text of the note with this id; the returned data is ignored and only
        // success or failure reaches completion.
        val query = UpdateListingNoteMutation.builder()
            .id(noteId)
            .note(note)
            .build()
        graphqlMutation(query, object : GraphqlResponseInterface<UpdateListingNoteMutation.Data> {
            override fun onSuccess(data: UpdateListingNoteMutation.Data) {
                completion(getSuccessResponse())
            }

            override fun onError() {
                completion(getErrorResponse())
            }
        })
    }
}
