/*
 * Wraps one brand-list request as a cold flow that emits Loading, then either a single Success
 * holding the response or a single Error built from the failure. Each failure type maps to its own
 * code and message, so collectors only need to handle the three ApiResultResource states. Nothing
 * runs until the flow is collected, and each new collection sends the request again.
 */
package data.repository.buyback

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.buyback.BuyBackBrandResponse
import data.remote.dto.buyback.request.RequestModelForBrandDevice
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

internal fun fetchBuyBackBrandsFlow(
    api: ApiService,
    request: RequestModelForBrandDevice,
    country: String
): Flow<ApiResultResource<BuyBackBrandResponse>> {
    return flow {

        emit(ApiResultResource.Loading)

        // The result is held here and emitted after the try block, so an exception thrown by a
        // collector during emit is not caught and turned into an Error.
        var success: ApiResultResource<BuyBackBrandResponse>? = null
        try {
            val response = api.fetchBuyBackBrands(request, country)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) {
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = "Redirect error"
                )
            )

        } catch (e: ClientRequestException) {
            // Reading the error body can itself fail; that case yields null, and cleanMessage then
            // builds the message from the null body and the status.
            val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = body.cleanMessage(e.response.status)
                )
            )

        } catch (e: ServerResponseException) {
            val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = body.cleanMessage(e.response.status)
                )
            )

        } catch (e: IOException) {
            // I/O failures carry no HTTP status, so a fixed code of -2 is used instead.
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))

        } catch (e: Exception) {
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }
}
