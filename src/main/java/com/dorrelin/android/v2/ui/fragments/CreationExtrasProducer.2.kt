/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved store owner.
 * A caller-supplied producer wins when it returns extras; otherwise the owner's default extras are
 * used, or empty extras when the owner has none.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val defaultCreationExtras: CreationExtras
        val function0 = extrasProducer
        if (function0 != null) {
            // A null result falls through to the owner defaults rather than being returned.
            val extras = function0.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading the lazy value here resolves the owner only when no extras were supplied.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultCreationExtras = owner.defaultViewModelCreationExtras
        } else {
            defaultCreationExtras = CreationExtras.Empty
        }
        return defaultCreationExtras
    }
}
