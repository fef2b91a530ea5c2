/*
 * Handles a cart-count network result by publishing it to shared values in Utils; failure and
 * loading results change nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.utils.Utils

internal object SignUpValidationCartCountsHandler : Function1<Resource<CartCountResponse>, Unit> {
    override fun invoke(resource: Resource<CartCountResponse>) {
        when (resource) {
            is Resource.Success -> {
                // The whole response and its notification count are written separately, so readers
                // of either shared value get this result.
                Utils.cartCountResponse.value = resource.value
                Utils.notificationCountResponse.value = resource.value.notificationCount
            }
            is Resource.Failure -> {}
            is Resource.Loading -> {}
        }
    }
}
