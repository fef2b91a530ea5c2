/*
 * Maps payment method type strings to drawable icons, falling back to the card icon for unknown or
 * null types, and reports whether a method belongs to a short exclusion list, comparing without
 * regard to case.
 */
package presentation.ui.paymentmodule

import presentation.ui.resources.DrawableResource

private val PaymentMethodDrawableMap = mapOf(
    "cashondelivery" to DrawableResource.IC_COD,
    "stc" to DrawableResource.IC_STC_PAY,
    "tabby" to DrawableResource.IC_TABBY_PAY,
    "installment" to DrawableResource.IC_INSTALLMENTS,
    "checkout" to DrawableResource.IC_DEBIT_CREDIT_CARD,
    "tamara" to DrawableResource.IC_TAMARA,
    "coinpayments" to DrawableResource.IC_COIN_PAYMENT
)

/**
 * The type is lowercased before lookup, so "Tabby" resolves to IC_TABBY_PAY, while null or an
 * unlisted value such as "paypal" gets IC_DEBIT_CREDIT_CARD.
 */
fun getPaymentMethodDrawable(type: String?): DrawableResource {
    return PaymentMethodDrawableMap[type?.lowercase()]
        ?: DrawableResource.IC_DEBIT_CREDIT_CARD
}

val paymentMethodDrawableMap: Map<String, DrawableResource>
    get() = PaymentMethodDrawableMap

private val excludedMethods = listOf("applepay", "braintree")

/**
 * A null paymentMethod never equals a listed name, so it yields false.
 */
fun excludeThesePaymentMethods(paymentMethod: String?) =
    excludedMethods.any { it.equals(paymentMethod, ignoreCase = true) }
