/*
 * Decoded pair of optional Alert and Card values; an absent key leaves its field null.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.Serializable

@Serializable
data class RmaUi(
    val alert: Alert? = null,
    val card: Card? = null
)
