/*
 * Wraps the API call for the available-countries list in a cold Flow that emits Loading first and
 * then one Success or one Error, and every collection sends the request again. Ktor's response
 * exceptions are sorted by status family, and each keeps its HTTP status code in the Error, while
 * I/O and other failures get fixed codes.
 */
package data.repository.shared

import base.cleanMessage
import data.remote.dto.countries.InternationalCountriesModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun SharedRepository.fetchAvailableCountriesListFlow() = flow<ApiResultResource<InternationalCountriesModel>> {
    emit(ApiResultResource.Loading)

    try {
        val data = api.fetchAvailableCountriesList()
        emit(ApiResultResource.Success(data))
    } catch (e: RedirectResponseException) {
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        // Reading the error body can fail too, so that failure becomes null text instead of
        // escaping this catch block.
        val errorText = try { e.response.bodyAsText() } catch (_: Exception) { null }
        val cleanMessage = cleanMessage(errorText, e.response.status)
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage
            )
        )
    } catch (e: ServerResponseException) {
        val errorText = try { e.response.bodyAsText() } catch (_: Exception) { null }
        val cleanMessage = cleanMessage(errorText, e.response.status)
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage
            )
        )
    } catch (e: IOException) {
        // I/O failures carry the fixed code -2 rather than an HTTP status.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
