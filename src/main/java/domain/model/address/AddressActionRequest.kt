/*
 * Serializable request with an access token, shipping id and user id under snake_case JSON keys;
 * all three are nullable but have no defaults, so each must be passed.
 */
package domain.model.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressActionRequest(
    @SerialName("access_token")
    val accessToken: String?,
    @SerialName("shipping_id")
    val shippingId: Int?,
    @SerialName("user_id")
    val userId: Int?
)
