/*
 * Pairs a status flag and message with an optional payload of any type.
 */
package com.lorvidor.fizbot.data.model.core

data class DataResponse<T>(
    var status: Boolean,
    var message: String,
    var data: T?
) {
    companion object {
        fun <T> successResponse(message: String? = "", data: T?): DataResponse<T> {
            return DataResponse(true, message ?: "", data)
        }

        /**
         * Error responses always carry null data, and null messages become empty strings.
         */
        fun <T> errorResponse(message: String? = ""): DataResponse<T> {
            return DataResponse(false, message ?: "", null)
        }
    }
}
