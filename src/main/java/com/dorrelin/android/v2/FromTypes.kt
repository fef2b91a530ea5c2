/*
 * Holds shared string constants; every value is spelled exactly like its constant's name.
 */
package com.dorrelin.android.v2

object FromTypes {
    const val FROM = "FROM"

    const val EMAIL = "EMAIL"
    const val PHONE = "PHONE"

    const val COUNTRY_CODE = "COUNTRY_CODE"

    const val FORGOT_PASS = "FORGOT_PASS"

    const val TO_CALL = "TO_CALL"

    const val EDITABLE = "EDITABLE"
}
