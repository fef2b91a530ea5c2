/*
 * Wraps each address and location call on the API service in a cold flow of result states. Every
 * public method passes its service call to apiCallFlow, which emits Loading and then either
 * Success or an Error for each collection. HTTP, I/O and other failures become Error values
 * instead of thrown exceptions, so collectors handle outcomes by state. Nothing runs until the
 * returned flow is collected, and each collection repeats the request.
 */
package data.repository.address

import base.BaseRepository
import base.cleanMessage
import data.mapper.toDomainAddresses
import data.remote.api.ApiService
import data.remote.dto.address.StatesAndCitiesResponse
import domain.model.CommonResponse
import domain.model.address.AddressActionRequest
import domain.model.address.AddressFormRequest
import domain.model.address.AddressesDomainResponse
import domain.repository.address.AddressRepository
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

class AddressRepositoryImpl(
    internal val service: ApiService
) : BaseRepository(), AddressRepository {

    override suspend fun getAllAddresses(userId: String): Flow<ApiResultResource<AddressesDomainResponse>> =
        apiCallFlow {
            // Mapping to the domain type happens inside the call, so a mapping failure is also
            // reported as an Error.
            service.getAddresses(userId).toDomainAddresses()
        }

    override suspend fun deleteAddress(request: AddressActionRequest): Flow<ApiResultResource<CommonResponse>> =
        apiCallFlow {
            service.deleteAddress(request)
        }

    override suspend fun setDefaultAddress(request: AddressActionRequest): Flow<ApiResultResource<CommonResponse>> =
        apiCallFlow {
            service.setDefaultAddress(request)
        }

    override suspend fun saveAddress(request: AddressFormRequest): Flow<ApiResultResource<CommonResponse>> =
        apiCallFlow {
            service.saveAddress(request)
        }

    override suspend fun updateAddress(request: AddressFormRequest): Flow<ApiResultResource<CommonResponse>> =
        apiCallFlow {
            service.updateAddresses(request)
        }

    override suspend fun getAllStates(country: String): Flow<ApiResultResource<StatesAndCitiesResponse>> =
        apiCallFlow {
            service.getAllStates(country)
        }

    override suspend fun getAllCitiesOfState(stateId: String): Flow<ApiResultResource<StatesAndCitiesResponse>> =
        apiCallFlow {
            service.getAllCitiesOfState(stateId)
        }

    // Emits Loading, then Success with the call's result, or an Error mapped from the failure.
    private inline fun <T> apiCallFlow(crossinline call: suspend () -> T): Flow<ApiResultResource<T>> = flow {
        emit(ApiResultResource.Loading)
        // Success is held here and emitted after the try block, so an exception thrown by the
        // collector while handling it is not caught and turned into an Error.
        var success: ApiResultResource<T>? = null
        try {
            success = ApiResultResource.Success(call())
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // If reading the error body fails, null is passed to cleanMessage along with the
            // status.
            val body = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
        } catch (e: ServerResponseException) {
            val body = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
        } catch (e: IOException) {
            // I/O failures use the fixed code -2, which cannot clash with an HTTP status; any
            // other exception below gets a null code with its message.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }
}
