/*
 * Supplies CreationExtras for building a ViewModel. It prefers a caller-given producer, then the
 * owner's default extras, and falls back to CreationExtras.Empty.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class BuyBackViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    /**
     * The lazy owner is resolved only when extrasProducer is null. An owner without a default
     * factory yields Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
