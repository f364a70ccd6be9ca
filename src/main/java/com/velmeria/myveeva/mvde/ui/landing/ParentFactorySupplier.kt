/*
 * Works as a function value giving the ViewModelProvider.Factory for a ViewModel request, taking
 * the owner's default before the fragment's.
 */
package com.velmeria.myveeva.mvde.ui.landing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default factory, falling back to the fragment's default factory. */
class ParentFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value initialises the lazy on first use, so the owner is resolved here.
        val owner = ownerLazy.value
        // Only when the owner lacks HasDefaultViewModelProviderFactory is the fragment's own
        // default factory returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
