/*
 * Header callbacks plus one saveAndPay action, with no arguments and no result.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface NewCardHandler : HeaderHandler {
    fun saveAndPay()
}
