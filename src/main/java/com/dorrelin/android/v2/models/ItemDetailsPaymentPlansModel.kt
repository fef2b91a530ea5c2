/*
 * Holds one payment plan option; paymentPlanImage is an Int, and type may be omitted.
 */
package com.dorrelin.android.v2.models

data class ItemDetailsPaymentPlansModel(
    var paymentPlanImage: Int,
    var paymentName: String?,
    var paymentDesc: String?,
    var paymentPlanBtnName: String?,
    var type: String? = null
)
