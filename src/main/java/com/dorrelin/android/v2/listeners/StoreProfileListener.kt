/*
 * Declares profile-click and unfollow callbacks; every parameter is nullable, including position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.followingstoremodel.Result

interface StoreProfileListener {
    fun onStoreProfileClicked(id: Int?, position: Int?, item: Result?)
    fun onStoreUnFollowClick(storeID: Int?, position: Int?)
}
