/*
 * Decodes the buyback terms-and-conditions JSON reply with kotlinx.serialization; every field is
 * an optional String defaulting to null, so missing keys decode without error.
 */
package data.remote.dto.buyback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyBackTermsAndConditionsResponse(
    val success: String? = null,
    val status: String? = null,
    val terms: String? = null,
    @SerialName("success_massage")
    val successMassage: String? = null,
    @SerialName("agreed_message")
    val agreedMessage: String? = null,
    @SerialName("Conditions_message")
    val conditionsMessage: String? = null
)
