/*
 * Carries nullable reference and ID fields for an order-processing request; each field is
 * serialized under a snake_case key and defaults to null, so any can be left out when building it.
 */
package domain.model.obremex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObremexProcessOrderApiRequest(
    @SerialName("merchant_reference") val merchantReference: String? = null,
    @SerialName("order_reference") val orderReference: String? = null,
    @SerialName("parent_order_id") val parentOrderID: String? = null,
    @SerialName("user_id") val userID: String? = null,
    @SerialName("order_ids") val orderIDs: String? = null,
)
