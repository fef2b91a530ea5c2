/*
 * Handles a wish-list network result. A success whose status converts to true has the ids of its
 * returned entries collected and saved locally through WishListHelper. Failure and loading states
 * do nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.WishListResponse
import com.dorrelin.android.v2.utils.WishListHelper

import java.util.ArrayList

internal object MainActivityObserveWishList1 : Function1<Resource<WishListResponse>, Unit> {
    override fun invoke(resource: Resource<WishListResponse>) {

        when (resource) {

            is Resource.Success -> {
                val response = resource.value

                // If the status does not convert to true, nothing is saved, even when the response
                // holds entries.
                if (response.status.toBoolean()) {

                    // A null result list skips the save entirely, while an empty list is still
                    // saved as an empty id list.
                    response.wishListResult?.let {
                        val newWishList = ArrayList<Int>()
                        for (result in it) {
                            // Entries without an id are skipped, so entries with ids 3, null and 8
                            // save the list [3, 8].
                            result.id?.let { id -> newWishList.add(id) }
                        }
                        WishListHelper.saveWishListLocally(newWishList)
                    }


                }


            }

            is Resource.Failure -> {

            }

            // Loading is a single object rather than a class, so it is matched by identity without
            // "is".
            Resource.Loading -> {
            }
        }


    }
}
