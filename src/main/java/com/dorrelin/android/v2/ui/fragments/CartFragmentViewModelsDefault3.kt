/*
 * Returns the ViewModelStore of the lazily resolved owner; the first read of value resolves that
 * owner, and later calls reuse it.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Synthetic class */
class CartFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
