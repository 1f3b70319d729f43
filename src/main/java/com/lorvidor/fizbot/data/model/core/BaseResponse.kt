/*
 * Wraps an operation's outcome as a status flag, message and ResponseType, with factory methods
 * for success, error and already-exists results.
 */
package com.lorvidor.fizbot.data.model.core

import com.lorvidor.fizbot.shared.enums.ResponseType

data class BaseResponse(
    var status: Boolean,
    var message: String,
    var stat: ResponseType
) {
    companion object {

        fun successResponse(message: String? = ""): BaseResponse {
            return BaseResponse(true, message ?: "", ResponseType.Success)
        }

        fun errorResponse(message: String? = ""): BaseResponse {
            return BaseResponse(false, message ?: "", ResponseType.Error)
        }

        /**
         * Exists still reports status true, so callers can tell it apart from success only through
         * stat.
         */
        fun existsResponse(message: String? = ""): BaseResponse {
            return BaseResponse(true, message ?: "", ResponseType.Exists)
        }
    }
}
