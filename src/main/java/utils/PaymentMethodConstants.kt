/*
 * Payment method codes as compile-time constants, so every caller shares one spelling of each code
 * string.
 */
package utils

object PaymentMethodConstants {
    /**
     * Being const val, each value is inlined into callers at compile time, so a changed string
     * needs those callers rebuilt.
     */
    const val CASH_ON_PICKUP = "cashonpickup"
    const val PAYFORT = "braintree"
    const val OBREMEX = "obremex"
    const val CHECKOUT = "checkout"
    const val COD = "cashondelivery"
    const val WALLET_AMOUNT = "mpwalletsystem"
    const val WIRE_TRANSFER = "wiretransfer"
    const val STC = "stc"
    const val JIO_PAY = "jiopay"
    const val COIN_PAYMENT = "coinpayments"
    const val TABBY = "tabby"
    const val TAMARA = "tamara"
    const val INSTALLMENTS = "installment"
    const val APPLE_PAY = "applepay"
}
