/*
 * Sealed result type: Success carries a payload, Error an optional code and message.
 */
package com.obremex.obremex_sdk.data.remote

sealed class ResponseWrapper<out T> {
    data class Success<out T>(val data: T) : ResponseWrapper<T>()
    data class Error(val code: Int? = null, val message: String? = null) : ResponseWrapper<Nothing>()
}
