/*
 * Just finishSdk, with no header back or close callbacks.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.inquiry


interface StateHandler {
    fun finishSdk()
}
