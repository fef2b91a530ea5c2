/*
 * Reacts to a wish-list add-or-remove result by its Resource state; only the success branch does
 * work, reading the response status.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse

private object AddOrRemoveWishItemHandler : (Resource<WishListRemoveOrAddResponse>?) -> Unit {
    override fun invoke(resource: Resource<WishListRemoveOrAddResponse>?) {
        when (resource) {
            is Resource.Success<WishListRemoveOrAddResponse> -> {
                // Java's parseBoolean gives true only for the text "true" in any letter case; null
                // or any other text gives false.
                java.lang.Boolean.parseBoolean(resource.value.status)
            }
            is Resource.Failure -> Unit
            Resource.Loading -> Unit
            else -> Unit
        }
    }
}
