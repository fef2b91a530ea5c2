/*
 * Gets the producer's result and casts it to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class SearchFragmentOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
