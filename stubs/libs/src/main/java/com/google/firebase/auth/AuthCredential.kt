// Stands in for Firebase Authentication's AuthCredential and the Google and Facebook credential
// providers.
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com")
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String) = AuthCredential("facebook.com")
}
