/*
 * Holds cart cashback data decoded with kotlinx.serialization, where every field is nullable and
 * defaults to null, so missing keys decode without error. The two helpers read the amount and the
 * four message fields to decide whether cashback and its text exist.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cashback details in cart
 */
@Serializable
data class CashbackDetails(
    @SerialName("amount") val amount: String? = null,
    @SerialName("cartMessageAfter") val cartMessageAfter: String? = null,
    @SerialName("cartMessageBefore") val cartMessageBefore: String? = null,
    @SerialName("checkoutMessageAfter") val checkoutMessageAfter: String? = null,
    @SerialName("checkoutMessageBefore") val checkoutMessageBefore: String? = null,
    @SerialName("currencyCode") val currencyCode: String? = null,
    @SerialName("bgColorFrom") val bgColorFrom: String? = null,
    @SerialName("bgColorTo") val bgColorTo: String? = null,
    @SerialName("bgColorHoverFrom") val bgColorHoverFrom: String? = null,
    @SerialName("labelTextColor") val labelTextColor: String? = null,
    @SerialName("bgColorHoverTo") val bgColorHoverTo: String? = null,
    @SerialName("labelAmountColor") val labelAmountColor: String? = null,
    @SerialName("cashbackLogo") val cashbackLogo: String? = null,
    @SerialName("should_show_toggle") val shouldShowToggle: Boolean? = null
) {
    fun isCashbackAvailable(): Boolean {
        // The amount arrives as a string, and a null or non-numeric value counts as 0.0. So "12.5"
        // gives true, while "0", "-3" and "abc" give false.
        return (amount?.toDoubleOrNull() ?: 0.0) > 0
    }
    fun isCashbackMessageAvailable(): Boolean {
        // This is false only when all four messages are null or empty. A single non-empty message,
        // even a blank " ", makes it true.
        return !(cartMessageAfter.isNullOrEmpty() &&
                cartMessageBefore.isNullOrEmpty() &&
                checkoutMessageAfter.isNullOrEmpty() &&
                checkoutMessageBefore.isNullOrEmpty())
    }
}
