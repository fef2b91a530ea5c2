/*
 * Holds header name, logo resource, and back/close flags, both defaulting true.
 */
package com.obremex.obremex_sdk.ui.base.header

data class HeaderData(
    var appName: String?,
    var logo: Int?,
    var returnable: Boolean = true,
    var cancelable: Boolean = true
)
