/*
 * Wraps the coupon-removal API call in a cold flow that emits Loading first, then exactly one of
 * Success with the shipping response or Error. The error's code and message depend on which
 * exception type the call throws. Nothing runs until the flow is collected, and each collection
 * sends the request again.
 */
package domain.repository.payment

import base.cleanMessage
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import domain.model.payment.AppliedCouponData
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

internal fun PaymentsRepository.removePaymentCoupon(appliedCouponData: AppliedCouponData): Flow<ApiResultResource<CheckoutShippingResponse>> = flow {
    emit(ApiResultResource.Loading)
    try {
        // run wraps the response in Success; if the call throws, the emit below is skipped and
        // control goes to the first matching catch.
        val result = api.removePaymentCoupon(appliedCouponData).run {
            ApiResultResource.Success(this)
        }
        emit(result)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the error body can itself fail, so it falls back to null and cleanMessage builds
        // the message from the status instead of a second exception escaping.
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
