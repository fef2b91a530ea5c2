/*
 * Header back and close callbacks, extended by one pay action.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface PremiumHandler : HeaderHandler {
    fun pay()
}
