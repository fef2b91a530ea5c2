/*
 * Holds string constants for two auth actions and two credential kinds.
 */
package com.dorrelin.android.v2

object AuthTypes {
    const val SIGNUP = "signup"
    const val LOGIN = "login"

    const val OTP = "OTP"
    const val PASSWORD = "PASSWORD"
}
