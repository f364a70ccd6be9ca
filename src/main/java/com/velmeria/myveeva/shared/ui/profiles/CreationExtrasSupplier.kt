/*
 * Produces the CreationExtras used to create a view model, preferring a supplied value and falling
 * back to the store owner's defaults.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val supplier: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null supplier or a null result falls back to the owner, and reading the owner forces
        // the lazy value.
        return supplier?.invoke() ?: run {
            val owner = lazy.resolveOwner()
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}

// Reads the lazily created store owner of the viewModels delegate
private fun Lazy<ViewModelStoreOwner>.resolveOwner() = value
