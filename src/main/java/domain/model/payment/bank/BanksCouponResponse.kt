/*
 * Serializable reply holding an optional list of bank results and a status flag, both null by
 * default.
 */
package domain.model.payment.bank

import kotlinx.serialization.Serializable

@Serializable
data class BanksCouponResponse(
    val result: List<BankResult>? = null,
    val status: Boolean? = null
)
