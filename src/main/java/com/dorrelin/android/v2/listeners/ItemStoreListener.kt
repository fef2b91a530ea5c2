/*
 * Declares one callback with no arguments, so no store data comes with it.
 */
package com.dorrelin.android.v2.listeners

interface ItemStoreListener {
    fun onItemStoreClicked()
}
