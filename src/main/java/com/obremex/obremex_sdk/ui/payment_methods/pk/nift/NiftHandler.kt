/*
 * Header back and close plus one pay action.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface NiftHandler : HeaderHandler {
    fun pay()
}
