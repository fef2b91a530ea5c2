// Stands in for Firebase Authentication's FirebaseAuth. No sign-in service is reached: signing in
// with a credential is refused.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = Tasks.forException(
        FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "No ${credential.provider} sign-in is available")
    )

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
