/*
 * Extends the header callbacks with pay, which takes no arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface NiftDetailsHandler : HeaderHandler {
    fun pay()
}
