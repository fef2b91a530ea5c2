/*
 * Applies a cart-count network result to shared app-wide counters, while failure and loading
 * states leave those counters as they were.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.utils.Utils

private object ViewAllActivityGetCountsHandler : Function1<Resource<CartCountResponse>, Unit> {
    override fun invoke(resource: Resource<CartCountResponse>) {
        when (resource) {
            is Resource.Success -> {
                // The whole response and its notification count are both set, so observers of
                // either value see the same result.
                Utils.cartCountResponse.value = resource.value
                Utils.notificationCountResponse.value = resource.value.notificationCount
            }

            is Resource.Failure -> {
            }

            is Resource.Loading -> {
            }
        }
    }
}
