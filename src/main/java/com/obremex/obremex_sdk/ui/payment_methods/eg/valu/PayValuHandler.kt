/*
 * Click handler contract through which the valU layout requests an inquiry.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface PayValuHandler : HeaderHandler {

    fun inquiry(mobileNumber: String)
}
