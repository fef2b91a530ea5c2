/*
 * Runs the device registration call against the api and reports progress to a flow collector:
 * Loading first, then Success with the response or an Error with a code and message. HTTP failures
 * are split by Ktor's redirect, client and server response exceptions, with I/O and any other
 * failures caught last.
 */
package data.repository.shared

import base.cleanMessage
import data.remote.dto.pushnotifications.DeviceRegisterRequest
import domain.model.CommonResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun SharedRepository.registerDeviceForNotificationsSafeApiCall(
    collector: FlowCollector<ApiResultResource<CommonResponse?>>,
    request: DeviceRegisterRequest
) {
    // Emitted before the request so collectors can show progress while it runs.
    collector.emit(ApiResultResource.Loading)
    try {
        val res = api.registerDeviceForNotifications(request)
        collector.emit(ApiResultResource.Success(res))
    } catch (e: RedirectResponseException) {
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        // Reading the error body can itself fail; null then goes to cleanMessage along with the
        // status.
        val errorText = try {
            e.response.bodyAsText()
        } catch (_: Exception) { null }
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(errorText, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        val errorText = try {
            e.response.bodyAsText()
        } catch (_: Exception) { null }
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(errorText, e.response.status)
            )
        )
    } catch (e: IOException) {
        // Code -2 marks an I/O failure, keeping it apart from real HTTP status codes.
        collector.emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        collector.emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
