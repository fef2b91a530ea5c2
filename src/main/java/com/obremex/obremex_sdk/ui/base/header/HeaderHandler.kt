package com.obremex.obremex_sdk.ui.base.header

/**
 * Actions of the screen header: back goes one step up, close ends the payment.
 */
interface HeaderHandler {
    fun onBackClicked()
    fun onCloseClicked()
}
