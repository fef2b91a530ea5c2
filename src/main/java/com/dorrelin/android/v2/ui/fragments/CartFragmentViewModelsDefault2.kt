/*
 * Calls the wrapped owner producer on every invocation, so this class keeps no owner of its own.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/** Synthetic class */
class CartFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
