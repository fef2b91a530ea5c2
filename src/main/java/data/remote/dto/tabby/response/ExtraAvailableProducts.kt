/*
 * Wraps decoded installments; an absent field decodes as an empty list, not null.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class ExtraAvailableProducts(
    val installments: List<Installment>? = emptyList()
)
