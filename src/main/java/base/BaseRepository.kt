/*
 * Wraps a suspending call in a cold Flow that emits Loading, then one Success or Error built from
 * Ktor response exceptions or I/O failures. Error bodies go through cleanMessage, which replaces
 * blank, HTML or long text with a short message.
 */
package base

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

abstract class BaseRepository {

    /**
     * Each collection of the flow runs apiCall again.
     */
    fun <T> safeApiCall(apiCall: suspend () -> T?): Flow<ApiResultResource<T>> = flow {
        emit(ApiResultResource.Loading)

        val result: ApiResultResource<T> = try {
            val response = apiCall()
            @Suppress("UNCHECKED_CAST")
            ApiResultResource.Success(response as T)
        } catch (e: RedirectResponseException) {
            ApiResultResource.Error(e.response.status.value, "Redirect error")
        } catch (e: ClientRequestException) {
            // If reading the body fails, raw is null, so the status description is used instead.
            val raw = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            ApiResultResource.Error(e.response.status.value, cleanMessage(raw, e.response.status))
        } catch (e: ServerResponseException) {
            val raw = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            ApiResultResource.Error(e.response.status.value, cleanMessage(raw, e.response.status))
        } catch (e: IOException) {
            // I/O failures get code -2, and other exceptions get a null code.
            ApiResultResource.Error(-2, "Network timeout or interruption")
        } catch (e: Exception) {
            ApiResultResource.Error(null, "Unexpected error: ${e.message}")
        }
        emit(result)
    }

}

/**
 * HTML is checked before length, so a 500-character HTML page gives "Server returned an error".
 */
fun cleanMessage(rawBody: String?, status: HttpStatusCode): String {
    return when {
        rawBody.isNullOrBlank() ->
            status.description

        rawBody.contains("<html", ignoreCase = true) ->
            "Server returned an error"

        rawBody.length > 200 ->
            "Unexpected error occurred"

        else ->
            rawBody
    }
}

/**
 * Both functions compile to cleanMessage(String, HttpStatusCode), so this one needs its own JVM
 * name.
 */
@JvmName("cleanMessageOf")
fun String?.cleanMessage(status: HttpStatusCode): String = cleanMessage(this, status)
