/*
 * Wraps ApiService calls as flows of ApiResultResource and keeps a cart count in a StateFlow. Most
 * methods hand their call to the inherited safeApiCall. getCounts collects one such flow itself
 * and copies a successful count into the shared state, which resetCartCount clears.
 * cashBackOtpInRequest builds its flow by hand: it emits Loading, then either Success or one Error
 * chosen by exception type.
 */
package data.repository.shared

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.channel.ChannelResponse
import data.remote.dto.countries.InternationalCountriesModel
import data.remote.dto.help.HelpResponse
import data.remote.dto.pushnotifications.DeviceRegisterRequest

import domain.model.CommonResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource
import utils.applogger.AppLogger

class SharedRepository(
    internal val api: ApiService
    ): BaseRepository() {

    /**
     * Writable within the module, read elsewhere through countState; holds 0 until a fetch
     * succeeds.
     */
    internal val _countState = MutableStateFlow(0)
    val countState: StateFlow<Int> = _countState

    /**
     * Suspends until the count flow completes. Only a Success changes the count, and a null data
     * or cartCount stores 0; any other result keeps the previous value.
     */
    suspend fun getCounts(){
        safeApiCall { api.getCounts() }
            .collectLatest { result ->
                when (result) {
                    is ApiResultResource.Success -> withContext(Dispatchers.Main) {
                        // Publish the fetched cart count on the main thread
                        _countState.value = result.value.data?.cartCount ?: 0
                    }
                    else -> {

                    }
                }
            }
    }

    fun resetCartCount() {
        // Written from the caller's thread, unlike getCounts, which switches to Main.
        _countState.value = 0
    }

    fun getHelpPages(): Flow<ApiResultResource<HelpResponse>> {
        return safeApiCall {
            api.help()
        }
    }

    fun getChannels(): Flow<ApiResultResource<ChannelResponse>> = safeApiCall {
        api.getChannels()
    }

    fun registerDeviceForNotifications(request: DeviceRegisterRequest): Flow<ApiResultResource<CommonResponse>> = safeApiCall {
        api.registerDeviceForNotifications(request)
    }

    fun notificationTrack(value: String): Flow<ApiResultResource<CommonResponse>> = safeApiCall {
        api.notificationTrack(value)
    }

    fun fetchAvailableCountriesList(): Flow<ApiResultResource<InternationalCountriesModel>> = safeApiCall {
        api.fetchAvailableCountriesList()
    }

    fun cashBackOtpInRequest(request : Boolean): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)
        // Held here and emitted after the try block, so an exception thrown by a collector during
        // that emit is not turned into an Error by the catches below.
        var success: ApiResultResource<CommonResponse>? = null
        try {
            AppLogger.log("Cashback Switch cashBackOtpInRequest")
            val response = api.cashBackOtpInRequest(request)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) {
            // The Ktor response exceptions are caught ahead of IOException and Exception so each
            // HTTP status class keeps its real status code.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))

        } catch (e: ClientRequestException) {
            // If reading the body fails, null goes to cleanMessage with the status rather than
            // throwing out of the catch.
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    cleanMessage(errorBody, e.response.status)
                )
            )

        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    cleanMessage(errorBody, e.response.status)
                )
            )

        } catch (e: IOException) {
            // -2 marks a network failure with no HTTP status; the catch-all below sends null as
            // the code.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))

        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // Stays null when any catch ran, so a failed call emits only Loading and one Error.
        success?.let { emit(it) }
    }
}
