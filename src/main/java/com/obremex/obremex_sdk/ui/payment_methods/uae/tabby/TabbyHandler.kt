/*
 * Adds proceed to the inherited header back and close callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface TabbyHandler : HeaderHandler {
    fun proceed()
}
