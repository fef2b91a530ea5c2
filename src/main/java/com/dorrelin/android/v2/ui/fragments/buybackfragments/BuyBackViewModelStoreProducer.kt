/*
 * Gives the ViewModelStore of a lazily resolved owner. The first invoke forces the Lazy, and later
 * calls reuse the same owner.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class BuyBackViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
