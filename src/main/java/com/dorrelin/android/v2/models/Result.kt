/*
 * Wraps an outcome as success data, a failure message or a caught exception, so a when over it
 * needs no else branch.
 */
package com.dorrelin.android.v2.models

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Failed is typed Result<String>, so it fits only where Result<String> or a wider type is
     * expected.
     */
    data class Failed(val message: String) : Result<String>()
    /**
     * Nothing lets Error fit any Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Result.Success<*> -> "Success[data=$data]"
            is Result.Failed   -> "Failed[Message=[$message]"
            is Result.Error     -> "Error[exception=$exception]"
        }
    }
}
