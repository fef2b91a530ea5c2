// Stands in for Firebase Authentication's FirebaseAuth. No sign-in service is reached: signing in
// with a credential gives the user a test or run has set in signInUser, and fails otherwise.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = signInUser ?: return Tasks.forException(
            FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "No ${credential.provider} sign-in is available")
        )
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        /** The user that the next sign-ins give; a test or a run sets it. */
        @JvmStatic
        var signInUser: FirebaseUser? = null

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
