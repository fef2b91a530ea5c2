/*
 * Header callbacks extended by a verify action with no parameters.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface ValuOtpHandler : HeaderHandler {
    fun verify()
}
