/*
 * Serializable request body holding an optional item id, written under the JSON key offer_id.
 */
package domain.requests.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsRequest(
    @SerialName("offer_id")
    val itemID: String? = null,
)
