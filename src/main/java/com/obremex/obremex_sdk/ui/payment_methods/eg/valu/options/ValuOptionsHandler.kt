/*
 * Adds one pay callback to the inherited header back and close.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface ValuOptionsHandler : HeaderHandler {
    fun pay()
}
