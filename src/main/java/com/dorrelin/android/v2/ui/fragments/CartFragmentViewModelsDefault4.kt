/*
 * Picks the CreationExtras in priority order: the caller's producer when one is given and returns
 * non-null, then the owner's default extras when the owner has a default factory, and
 * CreationExtras.Empty otherwise. For example, with no producer and an owner without a default
 * factory, the result is Empty.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Synthetic class */
class CartFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}
