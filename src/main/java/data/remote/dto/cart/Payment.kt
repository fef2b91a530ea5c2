/*
 * Selected payment method: its code and, under method_title, its display title.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val method: String? = null,
    @SerialName("method_title")
    val methodTitle: String? = null
)
