// Stands in for Firebase Authentication's exceptions: a failed sign-in, and the one for an account
// that already exists with another sign-in provider.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
