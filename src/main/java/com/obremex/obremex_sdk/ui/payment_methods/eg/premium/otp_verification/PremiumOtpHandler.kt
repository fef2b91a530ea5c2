/*
 * Extends the header callbacks with verify, which returns nothing.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface PremiumOtpHandler : HeaderHandler {
    fun verify()
}
