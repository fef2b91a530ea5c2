/*
 * Handles a wishlist add-or-remove result by its state; none of the three states has any effect
 * outside the call.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse

internal object WishItemResultObserver : Function1<Resource<WishListRemoveOrAddResponse>, Unit> {
    override fun invoke(result: Resource<WishListRemoveOrAddResponse>) {
        when (result) {
            is Resource.Success -> {
                // parseBoolean is true only for "true" in any letter case; null or any other text
                // gives false.
                if (java.lang.Boolean.parseBoolean(result.value.status)) {
                }
            }
            is Resource.Failure -> {}
            is Resource.Loading -> {}
        }
    }
}
