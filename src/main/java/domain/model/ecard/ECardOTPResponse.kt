/*
 * Models a kotlinx-serialization JSON reply whose fields all default to null, so absent keys
 * decode as null.
 */
package domain.model.ecard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ECardOTPResponse(
    @SerialName("resend_after") val resendAfter: Int? = null,
    val results: Results? = null,
    val status: Boolean? = null,
    val message: String? = null
)
