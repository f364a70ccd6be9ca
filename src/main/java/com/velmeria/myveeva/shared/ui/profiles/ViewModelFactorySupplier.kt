/*
 * Picks the ViewModelProvider.Factory for creating a view model: the store owner's default factory
 * if it has one, otherwise the fragment's default factory.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.resolveOwner()
        // Reading the owner forces the lazy value, and an owner without
        // HasDefaultViewModelProviderFactory gives null here, which selects the fragment's
        // factory.
        return owner.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
            ?: fragment.defaultViewModelProviderFactory
    }
}

// Reads the lazily created store owner of the viewModels delegate
private fun Lazy<ViewModelStoreOwner>.resolveOwner() = value
