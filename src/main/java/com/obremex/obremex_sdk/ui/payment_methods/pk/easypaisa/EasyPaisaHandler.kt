/*
 * One pay callback on top of the header's back and close.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface EasyPaisaHandler : HeaderHandler {
    fun pay()
}
