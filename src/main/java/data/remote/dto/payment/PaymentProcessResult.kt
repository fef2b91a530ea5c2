/*
 * Decodes a JSON object of checkout figures and flags into one immutable Kotlin value through
 * kotlinx.serialization. It covers totals, tax and VAT, shipping, coupon and credit amounts,
 * cash-on-delivery settings, which payment gateways are switched on, verification requirements and
 * display labels. Each @SerialName annotation ties a snake_case or mixed-case JSON key to a
 * camelCase property. The properties cod, country, currency and tax have no annotation, so their
 * JSON keys must match those names exactly. The class has no behaviour of its own: callers read
 * the properties after decoding, and the nested paymentGateways list is decoded with
 * PaymentGateway's own serializer.
 */
package data.remote.dto.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null. A missing key or an explicit JSON null
 * therefore becomes null instead of failing the decode, and callers must handle null for every
 * field. Values are typed unevenly across similar fields. Some yes/no values are Boolean, such as
 * codNotAvailable. Others are Int, such as emailVerificationRequired and mobileVerified, and
 * creditCardEnabled is a String. Money appears as Double (grandTotal), Int (shippingPrice) or
 * String (codCharges, savedAmount). A JSON value must fit the declared type. For example, true
 * sent for mobileVerified, or 12.5 sent for shippingPrice, makes decoding throw instead of giving
 * null.
 */
@Serializable
data class PaymentProcessResult(
  @SerialName("bank_discount_enable")
  val bankDiscountEnable: Boolean? = null,
  @SerialName("CODDescription")
  val cODDescription: String? = null,
  @SerialName("cart_has_any_digital_item")
  val cartHasAnyDigitalItem: Boolean? = null,
  @SerialName("cart_has_only_digital_items")
  val cartHasOnlyDigitalItems: Boolean? = null,
  @SerialName("checkout_gateway_enabled")
  val checkoutGatewayEnabled: Boolean? = null,
  @SerialName("choose_bank")
  val chooseBank: String? = null,
  val cod: String? = null,
  @SerialName("cod_charges")
  val codCharges: String? = null,
  @SerialName("cod_charges_def")
  val codChargesDef: String? = null,
  @SerialName("cod_message")
  val codMessage: String? = null,
  @SerialName("cod_message_color")
  val codMessageColor: String? = null,
  @SerialName("cod_not_available")
  val codNotAvailable: Boolean? = null,
  @SerialName("coinpayments_enabled")
  val coinpaymentsEnabled: Boolean? = null,
  val country: String? = null,
  @SerialName("coupon_discount")
  val couponDiscount: Int? = null,
  @SerialName("coupon_discount_def")
  val couponDiscountDef: Int? = null,
  @SerialName("coupon_message")
  val couponMessage: String? = null,
  @SerialName("credit_card_enabled")
  val creditCardEnabled: String? = null,
  @SerialName("credit_card_label")
  val creditCardLabel: String? = null,
  @SerialName("credit_used")
  val creditUsed: Int? = null,
  val currency: String? = null,
  @SerialName("currency_code")
  val currencyCode: String? = null,
  @SerialName("currency_code_def")
  val currencyCodeDef: String? = null,
  @SerialName("currency_def")
  val currencyDef: String? = null,
  @SerialName("default_payment_gateway")
  val defaultPaymentGateway: String? = null,
  @SerialName("email_verification_required")
  val emailVerificationRequired: Int? = null,
  @SerialName("free_shipping_message")
  val freeShippingMessage: String? = null,
  @SerialName("gift_amount")
  val giftAmount: Int? = null,
  @SerialName("grand_total")
  val grandTotal: Double? = null,
  @SerialName("grand_total_credit")
  val grandTotalCredit: String? = null,
  @SerialName("grand_total_def")
  val grandTotalDef: Double? = null,
  @SerialName("grand_total_formatted")
  val grandTotalFormatted: String? = null,
  @SerialName("hide_coupon_field")
  val hideCouponField: Boolean? = null,
  @SerialName("hide_credit_field")
  val hideCreditField: Boolean? = null,
  @SerialName("include_management_fee")
  val includeManagementFee: Boolean? = null,
  @SerialName("installments_enabled")
  val installmentsEnabled: Boolean? = null,
  @SerialName("is_coupon_allowed")
  val isCouponAllowed: Boolean? = null,
  @SerialName("is_kuwait")
  val isKuwait: Boolean? = null,
  @SerialName("item_count")
  val itemCount: Int? = null,
  @SerialName("item_total")
  val itemTotal: Double? = null,
  @SerialName("item_total_def")
  val itemTotalDef: Double? = null,
  @SerialName("management_fee")
  val managementFee: Int? = null,
  @SerialName("management_fee_label")
  val managementFeeLabel: String? = null,
  @SerialName("max_credit_usable")
  val maxCreditUsable: Int? = null,
  @SerialName("mobile_verified")
  val mobileVerified: Int? = null,
  @SerialName("needs_id")
  val needsId: Boolean? = null,
  @SerialName("needs_id_message")
  val needsIdMessage: String? = null,
  @SerialName("needs_id_string")
  val needsIdString: String? = null,
  @SerialName("ngenius_gateway_enabled")
  val ngeniusGatewayEnabled: Boolean? = null,
  @SerialName("payment_gateways")
  val paymentGateways: List<PaymentGateway>? = null,
  @SerialName("payment_trust_message")
  val paymentTrustMessage: String? = null,
  @SerialName("phone_verification_required")
  val phoneVerificationRequired: Int? = null,
  @SerialName("price_label")
  val priceLabel: String? = null,
  @SerialName("recipient_phone")
  val recipientPhone: String? = null,
  @SerialName("saved_amount")
  val savedAmount: String? = null,
  @SerialName("saved_percentage")
  val savedPercentage: Int? = null,
  @SerialName("services_total")
  val servicesTotal: Int? = null,
  @SerialName("shipping_price")
  val shippingPrice: Int? = null,
  @SerialName("shipping_price_def")
  val shippingPriceDef: Int? = null,
  @SerialName("stc_gateway_enabled")
  val stcGatewayEnabled: Boolean? = null,
  @SerialName("tabby_enabled")
  val tabbyEnabled: Boolean? = null,
  @SerialName("tamara_enabled")
  val tamaraEnabled: Boolean? = null,
  val tax: Double? = null,
  @SerialName("tax_def")
  val taxDef: Double? = null,
  @SerialName("tax_label")
  val taxLabel: String? = null,
  @SerialName("total_credit")
  val totalCredit: Double? = null,
  @SerialName("total_credit_def")
  val totalCreditDef: Double? = null,
  @SerialName("user_email")
  val userEmail: String? = null,
  @SerialName("user_locale")
  val userLocale: String? = null,
  @SerialName("vat_amount")
  val vatAmount: Double? = null,
  @SerialName("vat_amount_def")
  val vatAmountDef: Double? = null,
  @SerialName("vat_notice")
  val vatNotice: String? = null
)
