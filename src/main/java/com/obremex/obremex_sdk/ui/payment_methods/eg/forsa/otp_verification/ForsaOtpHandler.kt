/*
 * Adds an argument-free verify callback to the two header callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface ForsaOtpHandler : HeaderHandler {
    fun verify()
}
