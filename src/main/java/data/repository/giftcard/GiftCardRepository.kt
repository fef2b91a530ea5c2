/*
 * Wraps two gift card API calls as cold flows that emit Loading first and then one Success or
 * Error per collection. Ktor failures are sorted by status class: 3xx, 4xx and 5xx carry the HTTP
 * status code, I/O failures use -2, and any other exception uses a null code. The Exception catch
 * comes last, so each narrower handler gets its case first.
 */
package data.repository.giftcard

import base.BaseRepository
import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.ecarddetails.GiftCardDetailResponse
import data.remote.dto.ecarddetails.GiftCardRequest
import domain.model.CommonResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

class GiftCardRepository(
    private val api: ApiService
) : BaseRepository() {

    fun checkGiftCardStatus(
        request: GiftCardRequest
    ): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)

        // Success is held here and emitted after the try because emit runs the collector inline;
        // an exception thrown by the collector would otherwise be caught below and reported as an
        // Error.
        var success: ApiResultResource<CommonResponse>? = null
        try {
            val response = api.checkGiftCardStatus(request)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) {
            // Redirects get a fixed message, and their response body is never read.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the error body can itself fail, so that failure is turned into null and the
            // status is still passed on to cleanMessage.
            val raw = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val cleanedMessage = raw.cleanMessage(e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, cleanedMessage))
        } catch (e: ServerResponseException) {
            val raw = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val cleanedMessage = raw.cleanMessage(e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, cleanedMessage))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // The text includes e.message, which can be null, giving "Unexpected error: null".
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // This is null whenever a catch branch ran, so only one result follows Loading.
        success?.let { emit(it) }
    }

    /**
     * Same flow shape and error mapping as checkGiftCardStatus, for the OTP call that returns card
     * details.
     */
    fun verifyOtpToFetchGiftCardDetails(
        request: GiftCardRequest
    ): Flow<ApiResultResource<GiftCardDetailResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<GiftCardDetailResponse>? = null
        try {
            val response = api.verifyOtpToFetchGiftCardDetails(request)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val raw = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val cleanedMessage = raw.cleanMessage(e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, cleanedMessage))
        } catch (e: ServerResponseException) {
            val raw = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val cleanedMessage = raw.cleanMessage(e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, cleanedMessage))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }
}
