/*
 * Adds a single argument-free pay action to the header callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface JazzCashHandler : HeaderHandler {
    fun pay()
}
