/*
 * Emits the state sequence for loading a user's addresses into the calling flow: Loading first,
 * then either a Success with the mapped domain response or an Error. HTTP errors keep their status
 * code, and client and server errors pass the response body through cleanMessage. I/O failures and
 * all other exceptions get fixed codes and messages.
 */
package data.repository.address

import base.cleanMessage
import data.mapper.toDomainAddresses
import data.remote.api.ApiService
import domain.model.address.AddressesDomainResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

suspend fun FlowCollector<ApiResultResource<AddressesDomainResponse>>.collectAddresses(
    service: ApiService, userId: String
) {
    emit(ApiResultResource.Loading)
    try {
        val response = service.getAddresses(userId).toDomainAddresses()
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val raw = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, raw.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val raw = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, raw.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
