/*
 * Declares check, uncheck and details callbacks, each passing a Service followed by its position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.itemdetailsmodel.Service

interface ItemDetailServiceListener {
    fun onServiceItemChecked(serviceItem: Service, position: Int)
    fun onServiceItemUnChecked(serviceItem: Service, position: Int)
    fun onServiceItemDetailsClicked(serviceItem: Service, position: Int)
}
