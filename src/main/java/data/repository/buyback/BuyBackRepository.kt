package data.repository.buyback

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.buyback.BuyBackDeviceResponseModel
import data.remote.dto.buyback.request.RequestModelForBrandDevice
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource
import java.io.IOException

class BuyBackRepository(private val api: ApiService) {

    fun fetchBuyBackDevices(request: RequestModelForBrandDevice, country: String): Flow<ApiResultResource<BuyBackDeviceResponseModel>> =
        flow {
            // Loading is emitted before the request, so collectors see it even when the call fails
            // at once.
            emit(ApiResultResource.Loading)

            try {
                val response = api.fetchBuyBackDevices(request, country)
                emit(ApiResultResource.Success(response))
            } catch (e: RedirectResponseException) {
                // Redirects report only the status code with a fixed message; the body is not
                // read.
                emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            } catch (e: ClientRequestException) {
                // The error body is optional; a failure to read it falls back to the status text
                val rawBody = try {
                    e.response.bodyAsText()
                } catch (_: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        code = e.response.status.value,
                        message = cleanMessage(rawBody = rawBody, e.response.status)
                    )
                )
            } catch (e: ServerResponseException) {
                // Same optional-body fallback as the client-error branch.
                val rawBody = try {
                    e.response.bodyAsText()
                } catch (_: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        code = e.response.status.value,
                        message = cleanMessage(rawBody = rawBody, e.response.status)
                    )
                )
            } catch (e: IOException) {
                // A negative code keeps network failures apart from HTTP status codes; unexpected
                // errors carry a null code instead.
                emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
            } catch (e: Exception) {
                emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
            }
        }
}
