/*
 * Header back and close, plus a pay action without arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface WalletHandler : HeaderHandler {
    fun pay()
}
