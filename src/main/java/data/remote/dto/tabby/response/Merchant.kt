/*
 * Tabby response parts whose strings default to empty text and whose flag defaults to false, so an
 * absent key decodes to that value rather than null.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class Merchant(
    val name: String? = "",
    val address: String? = "",
    val logo: String? = ""
)

@Serializable
data class MerchantUrls(
    val success: String? = "",
    val cancel: String? = "",
    val failure: String? = ""
)

@Serializable
data class MonthlyBilling(
    val enabled: Boolean? = false
)

@Serializable
data class Warning(
    val name: String? = "",
    val message: String? = ""
)
