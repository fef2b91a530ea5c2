/*
 * Chooses the view model factory for SearchFragment: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class SearchFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner; the factory is read only if the owner passes the safe cast.
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?.let { factory -> return factory }
        // Fallback when the owner is not a HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
