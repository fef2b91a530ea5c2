// Stands in for the Facebook SDK's CallbackManager (facebook-core): no Facebook log-in screen is ever started,
// so no activity result is Facebook's and none is handled here.
package com.facebook

import android.content.Intent

class CallbackManager private constructor() {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}
