/*
 * Header callbacks plus an argument-free sendOTP callback.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface SouhoolaTransactionSummaryHandler : HeaderHandler {
    fun sendOTP()
}
