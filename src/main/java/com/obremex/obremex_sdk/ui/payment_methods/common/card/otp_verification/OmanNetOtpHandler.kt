/*
 * Header callbacks plus a verify action that takes no arguments.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface OmanNetOtpHandler : HeaderHandler {
    fun verify()
}
