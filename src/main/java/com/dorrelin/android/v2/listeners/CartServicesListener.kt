/*
 * Declares quantity and removal callbacks for a service Item; only removal also passes the
 * CartWithServicesAdapter.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.models.cartresponsenew.Item

interface CartServicesListener {
    fun onServiceQuantityDecreased(item: Item, position: Int)
    fun onServiceQuantityIncreased(item: Item, position: Int)
    fun onCartServiceItemRemoveClicked(item: Item, position: Int, cartAdapter: CartWithServicesAdapter)
}
