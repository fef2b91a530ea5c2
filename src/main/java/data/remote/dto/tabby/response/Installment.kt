/*
 * Describes one installment plan decoded from JSON by kotlinx.serialization, with each SerialName
 * mapping a snake_case key to its property. Amounts, percentages, dates and the URL stay as
 * strings rather than numbers, and the installments field nests a list of InstallmentX entries.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a key missing from the JSON takes its empty
 * string, zero, false or empty list, while an explicit JSON null is kept as null.
 */
@Serializable
data class Installment(
    @SerialName("amount_to_pay")
    val amountToPay: String? = "",
    @SerialName("downpayment")
    val downpayment: String? = "",
    @SerialName("downpayment_percent")
    val downpaymentPercent: String? = "",
    @SerialName("downpayment_total")
    val downpaymentTotal: String? = "",
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("installment_period")
    val installmentPeriod: String? = "",
    @SerialName("installments")
    val installments: List<InstallmentX>? = listOf(),
    @SerialName("installments_count")
    val installmentsCount: Int? = 0,
    @SerialName("next_payment_date")
    val nextPaymentDate: String? = "",
    @SerialName("order_amount")
    val orderAmount: String? = "",
    @SerialName("pay_after_delivery")
    val payAfterDelivery: Boolean? = false,
    @SerialName("pay_per_installment")
    val payPerInstallment: String? = "",
    @SerialName("qr_code")
    val qrCode: String? = "",
    @SerialName("service_fee")
    val serviceFee: String? = "",
    @SerialName("service_fee_policy")
    val serviceFeePolicy: String? = "",
    @SerialName("status")
    val status: String? = "",
    @SerialName("total_service_fee")
    val totalServiceFee: String? = "",
    @SerialName("web_url")
    val webUrl: String? = ""
)
