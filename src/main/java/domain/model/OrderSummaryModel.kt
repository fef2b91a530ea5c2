/*
 * Holds an order's price breakdown in optional fields, each defaulting to null so callers fill in
 * only what they have.
 */
package domain.model

/**
 * Amounts are kept as strings, except creditUsed, which is a nullable Double.
 */
data class OrderSummaryModel(
    val grandTotal: String? = null,
    val subTotal: String? = null,
    val shippingPrice: String? = null,
    val deliveryCharges: String? = null,
    val currency: String? = null,
    val taxAmount: String? = null,
    val showInclusive: Boolean? = null,
    val managementFee: String? = null,
    val grandTotalSubtitle: String? = null,
    val discountAmount: String? = null,
    val creditUsed: Double? = null,
    val cashback: String? = null
)
