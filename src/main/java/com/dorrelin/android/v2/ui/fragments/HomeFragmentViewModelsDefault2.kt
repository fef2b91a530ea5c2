/*
 * Calls the wrapped owner producer each time it is invoked and keeps no owner of its own.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/** Synthetic class */
class HomeFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
