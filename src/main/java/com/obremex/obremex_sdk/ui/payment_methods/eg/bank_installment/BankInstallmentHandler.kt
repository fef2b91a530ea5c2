/*
 * Header back and close plus one pay action without arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface BankInstallmentHandler : HeaderHandler {
    fun pay()
}
