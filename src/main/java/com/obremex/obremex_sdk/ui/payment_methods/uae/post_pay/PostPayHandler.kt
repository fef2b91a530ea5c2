/*
 * Header callbacks plus proceed, the one action this handler adds.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface PostPayHandler : HeaderHandler {
    fun proceed()
}
