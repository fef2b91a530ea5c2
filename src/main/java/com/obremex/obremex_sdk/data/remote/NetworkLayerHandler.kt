package com.obremex.obremex_sdk.data.remote

import com.google.gson.Gson
import com.obremex.obremex_sdk.data.model.dto.BaseErrorDTO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * This never rethrows. Whatever apiCall throws comes back as ResponseWrapper.Error, so callers
 * branch on the wrapper instead of using try/catch.
 */
internal suspend fun <T> apiCallHandler(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T //the API request function
): ResponseWrapper<T> {
    return withContext(dispatcher) { //executes the API call on the given dispatcher (IO by default)
        try {
            ResponseWrapper.Success(apiCall.invoke()) //execute the api function and, if successful, wrap the result in the success state
        } catch (e: Throwable) { //catches errors like timeouts, no internet, etc....
            handleError(e) //pass error to centralized error handler
        }
    }
}

/**
 * Only HttpException is mined for a server message; any other Throwable gets the generic text. The
 * first Error argument is always null here.
 */
internal fun <T> handleError(throwable: Throwable): ResponseWrapper<T> {
    val defaultError = "Something went wrong, Please try again later."
    return when (throwable) {
        is HttpException -> {
            // An OkHttp error body can be read only once. It is read into a string up front so the
            // same raw text can still be returned if JSON parsing fails below.
            val errorResponse = throwable.response()?.errorBody()?.string()
            try {
                // Gson returns null for a null or empty body. The field access on the next lines
                // then throws, and that lands in the catch below just like malformed JSON does.
                val errorData = Gson().fromJson(errorResponse, BaseErrorDTO::class.java)

                // first non-null message from the error body, in order of preference
                val error = errorData.detail
                    ?: errorData.error
                    ?: errorData.dataMessage
                    ?: errorData.message
                    ?: defaultError
                ResponseWrapper.Error(null, error)
            } catch (parseException: Exception) {

                // Status 500 always gets a fixed message. Other codes return the raw body text, or
                // the default message when there is no body.
                when (throwable.code()) {
                    500 -> ResponseWrapper.Error(null, "An error occurred, Please try again later.")
                    else -> ResponseWrapper.Error(
                        null, errorResponse ?: defaultError
                    )
                }
            }


        }

        else -> ResponseWrapper.Error(null, defaultError)
    }
}
