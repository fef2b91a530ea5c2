/*
 * Turns a Plan into a Tenure; Java callers reach it through class PlanKt.
 */
@file:JvmName("PlanKt")

package com.obremex.obremex_sdk.data.model.response.bank_installment

import com.obremex.obremex_sdk.data.model.response.Tenure

fun Plan.toTenure(): Tenure {
    // The first two Tenure arguments stay null; only emi and tenure come from the plan.
    return Tenure(
        null,
        null,
        emi,
        tenure
    )
}
