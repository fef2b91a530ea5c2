/*
 * Holds one decoded attribute and its options; every field defaults to null, so absent JSON keys
 * decode as null.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    val code: String? = null,
    val id: Long? = null,
    val label: String? = null,
    val options: List<Option>? = null,
    @SerialName("swatch_type")
    val swatchType: String? = null
)
