// Stands in for the Facebook SDK's AppLinkData (facebook-applinks): no install came from a Facebook ad here, so
// the deferred app link is always none.
package com.facebook.applinks

import android.content.Context
import android.net.Uri

class AppLinkData private constructor(val targetUri: Uri?) {
    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
            completionHandler.onDeferredAppLinkDataFetched(null)
        }
    }
}
