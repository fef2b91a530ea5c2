/*
 * Gson model of Forsa's installment reply: plan data, whose entries may be null, the offers, and
 * whether the down payment is paid online.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.installments

import com.google.gson.annotations.SerializedName

data class ForsaInstallmentsResponse(
    @SerializedName("installment_data") val installmentData: List<InstallmentData?>?,
    @SerializedName("offers") val offers: List<Offers>?,
    @SerializedName("has_online_down_payment") val hasOnlineDownPayment: Boolean?
)
