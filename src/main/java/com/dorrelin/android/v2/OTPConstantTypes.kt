/*
 * Two shared string constants with lower-case values, unlike their constant names.
 */
package com.dorrelin.android.v2

object OTPConstantTypes {
    const val OTP_TAG_EMAIL = "email"
    const val OTP_TAG_PHONE = "phone"
}
