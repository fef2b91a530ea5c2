/*
 * Holds one nullable, mutable order reference, serialized under the key order_ref.
 */
package domain.model.obremex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NGeniusOrder(
    @SerialName("order_ref") var orderRef : String? = null,
)
