/*
 * Decodes a variant id and a map from attribute keys to numbers; the id, the map, its keys and its
 * values may each be null.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariantAttributesMap(
    val attributes: Map<String?, Long?>? = null,
    @SerialName("variant_id") val variantId: Long? = null,
)
