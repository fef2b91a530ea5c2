/*
 * Wraps an optional checkout request read from the checkout_request key.
 */
package com.dorrelin.android.v2.models

data class CheckoutFramesResponse(
    var checkout_request: CheckoutRequest?,
)
