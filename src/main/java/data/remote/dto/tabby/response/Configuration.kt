/*
 * Holds the configuration section of a remote response, decoded with kotlinx.serialization, where
 * SerialName maps snake_case JSON keys onto these properties.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default. A missing key therefore decodes to an empty
 * string, false, or a newly built nested object. Under default Json settings, an explicit JSON
 * null stays null, so readers must still handle null.
 */
@Serializable
data class Configuration(
    @SerialName("app_type")
    val appType: String? = "",
    @SerialName("available_products")
    val availableProducts: AvailableProducts? = AvailableProducts(),
    val country: String? = "",
    val currency: String? = "",
    val disclaimer: String? = "",
    @SerialName("expires_at")
    val expiresAt: String? = "",
    @SerialName("extra_available_products")
    val extraAvailableProducts: ExtraAvailableProducts? = ExtraAvailableProducts(),
    val help: String? = "",
    @SerialName("hide_closing_icon")
    val hideClosingIcon: Boolean? = false,
    @SerialName("is_bank_card_required")
    val isBankCardRequired: Boolean? = false,
    @SerialName("is_ipqs_required")
    val isIpqsRequired: Boolean? = false,
    @SerialName("is_tokenized")
    val isTokenized: Boolean? = false,
    @SerialName("monthly_billing")
    val monthlyBilling: MonthlyBilling? = MonthlyBilling(),
    @SerialName("new_customer")
    val newCustomer: Boolean? = false,
    val products: Products? = Products()
)
