/*
 * Souhoola screen callbacks for plan lookup by phone number and sign-up, on top of header actions.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface SouhoolaHandler: HeaderHandler {
    fun getInstallmentPlans(phoneNumber:String)
    fun signUpSouhoola()
}
