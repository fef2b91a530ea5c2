/*
 * Header callbacks plus pay, the only action of its own.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface SouhoolaOtpHandler : HeaderHandler {
    fun pay()
}
