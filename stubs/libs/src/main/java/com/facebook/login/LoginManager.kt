// Stands in for the Facebook SDK's LoginManager (facebook-login). Facebook sign-in is not available: every log-in
// answers "cancelled" to the callback registered for it.
package com.facebook.login

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        callback?.onCancel()
    }

    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        callback?.onCancel()
    }

    companion object {
        private val shared = LoginManager()

        @JvmStatic
        fun getInstance() = shared
    }
}
