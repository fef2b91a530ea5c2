/*
 * Serializable holder of installments that is empty by default, though the type still accepts an
 * explicit null.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class AvailableProducts(
    val installments: List<Installment>? = emptyList()
)
