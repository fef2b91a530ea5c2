/*
 * Handles a cart-count Resource. On success it publishes the response and its notification count
 * to two shared Utils holders; failure and loading leave both holders as they were.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.utils.Utils

internal object LoginActivityCountsHandler : (Resource<CartCountResponse>) -> Unit {
    override fun invoke(resource: Resource<CartCountResponse>) {
        when (resource) {
            is Resource.Success -> {
                Utils.cartCountResponse.value = resource.value
                // The notification count is read from the same response, so both holders stay in
                // step.
                Utils.notificationCountResponse.value = resource.value.notificationCount
            }
            is Resource.Failure -> {}
            is Resource.Loading -> {}
        }
    }
}
