/*
 * Pairs an installment period with its cost, both as plain strings.
 */
package com.obremex.obremex_sdk.ui.model

data class InstallmentPlan(
    val period: String,
    val cost: String
)
