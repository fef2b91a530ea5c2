/*
 * Adds a single pay callback to the header's back and close.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface ForsaHandler : HeaderHandler {
    fun pay()
}
