/*
 * Gets the ViewModelStore from a lazily resolved owner, so view models are kept in and shared
 * through that owner's store.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class SearchFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
