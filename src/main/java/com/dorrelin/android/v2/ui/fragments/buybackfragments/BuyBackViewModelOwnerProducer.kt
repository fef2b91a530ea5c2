/*
 * Forwards to a given ViewModelStoreOwner producer, calling it anew on every invoke without
 * caching its result.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import androidx.lifecycle.ViewModelStoreOwner

private class BuyBackViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
