/*
 * Header callbacks plus pay, declared as a separate type in its own package.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa.authorization

import com.obremex.obremex_sdk.ui.base.header.HeaderHandler

interface EasyPaisaAuthorizationHandler : HeaderHandler {
    fun pay()
}
