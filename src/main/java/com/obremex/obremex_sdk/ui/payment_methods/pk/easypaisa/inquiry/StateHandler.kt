/*
 * Only finishSdk; it does not extend the header callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.inquiry


interface StateHandler {
    fun finishSdk()
}
