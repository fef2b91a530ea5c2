/*
 * Holds one cart as decoded from JSON by kotlinx.serialization, where each @SerialName maps a
 * snake_case key to a Kotlin property. Most money fields come in pairs: a raw Double for
 * arithmetic and a formatted String for display. Nested objects cover the line items, the chosen
 * shipping rate, the billing address, cashback, the current payment and a message block. The class
 * has no logic and holds no state beyond its immutable properties.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON takes the default written here, but an explicit JSON null always
 * decodes to null because every property is nullable. Callers must therefore handle null even on
 * fields that default to 0.0. The defaults are not uniform. For example, a payload without
 * "sub_total" gives subTotal 0.0, while one without "grand_total" gives grandTotal null, and the
 * same is true for mgmtFee, codCharges and the wallet amounts. The flags is_active, is_gift and
 * is_guest are Ints defaulting to 0, while the newer flags are Booleans defaulting to null, which
 * separates an absent key from false. cashbackDetails defaults to a CashbackDetails() instance
 * instead of null.
 */
@Serializable
data class Data(
    @SerialName("base_currency_code")
    val baseCurrencyCode: String? = null,
    @SerialName("base_discount")
    val baseDiscount: Double? = 0.0,
    @SerialName("base_grand_total")
    val baseGrandTotal: Double? = 0.0,
    @SerialName("base_sub_total")
    val baseSubTotal: Double? = 0.0,
    @SerialName("base_sub_total_incl_tax")
    val baseSubTotalInclTax: Double? = 0.0,
    @SerialName("base_tax_total")
    val baseTaxTotal: Double? = 0.0,
    @SerialName("cart_currency_code")
    val cartCurrencyCode: String? = null,
    @SerialName("coupon_used_type")
    val couponUsedType: String? = null,
    @SerialName("channel_currency_code")
    val channelCurrencyCode: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("customer_email")
    val customerEmail: String? = null,
    @SerialName("customer_first_name")
    val customerFirstName: String? = null,
    @SerialName("customer_last_name")
    val customerLastName: String? = null,
    val discount: Double? = 0.0,
    @SerialName("formatted_base_discount")
    val formattedBaseDiscount: String? = null,
    @SerialName("formatted_base_discounted_sub_total")
    val formattedBaseDiscountedSubTotal: String? = null,
    @SerialName("formatted_base_grand_total")
    val formattedBaseGrandTotal: String? = null,
    @SerialName("formatted_base_sub_total")
    val formattedBaseSubTotal: String? = null,
    @SerialName("formatted_base_sub_total_incl_tax")
    val formattedBaseSubTotalInclTax: String? = null,
    @SerialName("formatted_base_tax_total")
    val formattedBaseTaxTotal: String? = null,
    @SerialName("formatted_discount")
    val formattedDiscount: String? = null,
    @SerialName("formatted_grand_total")
    val formattedGrandTotal: String? = null,
    @SerialName("formatted_sub_total")
    val formattedSubTotal: String? = null,
    @SerialName("formatted_sub_total_incl_tax")
    val formattedSubTotalInclTax: String? = null,
    @SerialName("formatted_tax_total")
    val formattedTaxTotal: String? = null,
    @SerialName("global_currency_code")
    val globalCurrencyCode: String? = null,
    @SerialName("grand_total")
    val grandTotal: Double? = null,
    val id: Int? = 0,
    @SerialName("is_active")
    val isActive: Int? = 0,
    @SerialName("is_gift")
    val isGift: Int? = 0,
    @SerialName("is_guest")
    val isGuest: Int? = 0,
    @SerialName("items")
    val cartItems: List<CartItem>? = emptyList(),
    @SerialName("items_count")
    val itemsCount: Int? = 0,
    @SerialName("sub_total")
    val subTotal: Double? = 0.0,
    @SerialName("sub_total_incl_tax")
    val subTotalInclTax: Double? = 0.0,
    @SerialName("tax_total")
    val taxTotal: Double? = 0.0,
    val taxes: String? = null,
    @SerialName("coupon_code")
    val couponCode: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("selected_shipping_rate")
    val shippingRate: SelectedShippingRate? = null,
    @SerialName("billing_address")
    val billingAddress: CheckoutBillingAddress? = null,
    @SerialName("have_only_giftcard_items")
    val haveOnlyGiftCardItems: Boolean? = null,
    @SerialName("is_coupon_allowed")
    val isCouponAllowed: Boolean? = null,
    @SerialName("is_credit_useage_allowed")
    val isWalletAllowed: Boolean? = null,
    @SerialName("is_bank_coupon_allowed")
    val isBankCouponAllowed: Boolean? = null,
    @SerialName("have_giftcard_items")
    val haveGiftcardItems: Boolean? = null,
    @SerialName("mgmt_fee")
    val mgmtFee: Double? = null,
    @SerialName("formatted_mgmt_fee")
    val formattedMgmtFee: String? = null,
    @SerialName("cod_charges")
    val codCharges: Double? = null,
    @SerialName("formatted_cod_charges")
    val formattedCodCharges: String? = null,
    @SerialName("grand_total_subtitle")
    val grandTotalSubtitle: String? = null,
    @SerialName("wallet_credit_used")
    val walletCreditUsed: Double? = null,
    @SerialName("wallet_credit_used_formatted")
    val walletCreditUsedFormatted: String? = null,
    @SerialName("wallet_balance")
    val walletBalance: Double? = null,
    @SerialName("wallet_balance_formatted")
    val walletBalanceFormatted: String? = null,
    @SerialName("cashback_details")
    val cashbackDetails: CashbackDetails? = CashbackDetails(),
    @SerialName("cashback_opt_in")
    val cashbackOptIn: Boolean? = null,
    @SerialName("payment_message")
    val paymentMessage: String? = null,
    @SerialName("cashback_toggle")
    val shouldCashbackToggleOn: Boolean? = null,
    @SerialName("payment")
    val currentPayment: Payment? = null,
    @SerialName("message_block")
    val messageBlock: CommonMessageModel? = null
)
