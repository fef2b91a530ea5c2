/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when it provides one,
 * else the fragment's own default factory. Reading ownerDelegate.value forces the owner to be
 * created.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.
            defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
