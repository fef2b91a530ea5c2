/*
 * Serializable request body in which every field is a nullable String defaulting to null, so
 * longitude and latitude travel as text.
 */
package data.remote.dto.ecarddetails

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardRequest(
    val uuid: String? = null,
    val otp: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val paymentCard: String? = null
)
