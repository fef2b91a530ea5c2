package com.dorrelin.android.v2.network

import com.dorrelin.android.v2.models.Result

/**
 * Only Exception subclasses become Result.Error; other Throwables still propagate to the caller.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> Result<T>): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        // Any exception thrown by the call is returned as an error result
        Result.Error(e)
    }
}
