/*
 * Chooses the ViewModel factory for a lazily resolved owner: the owner's own default when it has
 * one, otherwise the fragment's.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory
        // Reading the value resolves the owner on first use.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory fall back to the fragment's factory.
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
