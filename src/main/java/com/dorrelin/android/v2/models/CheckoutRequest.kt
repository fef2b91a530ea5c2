/*
 * Holds card token details; with no @Json names, property names are the keys.
 */
package com.dorrelin.android.v2.models

data class CheckoutRequest(
    var bin: String?,
    var expires_on: String?,
    var expiry_month: Int?,
    var expiry_year: Int?,
    var last4: String?,
    var name: String?,
    var token:String?,
    var type: String?,
)
