/*
 * Maps a JSON response body with payment, merchant, customer and configuration data onto a
 * serializable data class, with snake_case keys renamed by @SerialName.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a key missing from the JSON gets an empty
 * string, false, an empty list or a new nested object, while an explicit JSON null decodes as
 * null.
 */
@Serializable
data class TabbyResponse(
    @SerialName("api_url")
    val apiUrl: String? = "",
    val configuration: Configuration? = Configuration(),
    val customer: Customer? = Customer(),
    val flow: String? = "",
    val id: String? = "",
    @SerialName("is_ipqs_requested")
    val isIpqsRequested: Boolean? = false,
    val juicyscore: Juicyscore? = Juicyscore(),
    val lang: String? = "",
    val locale: String? = "",
    val merchant: Merchant? = Merchant(),
    @SerialName("merchant_code")
    val merchantCode: String? = "",
    @SerialName("merchant_urls")
    val merchantUrls: MerchantUrls? = MerchantUrls(),
    val payment: Payment? = Payment(),
    val status: String? = "",
    @SerialName("terms_accepted")
    val termsAccepted: Boolean? = false,
    val warnings: List<Warning>? = emptyList()
)
