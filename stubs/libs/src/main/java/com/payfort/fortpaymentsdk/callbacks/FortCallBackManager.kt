// Stands in for the PayFort SDK's FortCallBackManager. The stand-in FortSdk answers without a
// payment screen, so there is no activity result to hand on.
package com.payfort.fortpaymentsdk.callbacks

import android.content.Intent

interface FortCallBackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    object Factory {
        @JvmStatic
        fun create(): FortCallBackManager = object : FortCallBackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
        }
    }
}
