/*
 * Computes a ViewModelProvider.Factory each time it is invoked; the owner comes from the lazy,
 * which initializes it on first access.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the lazy owner's default factory, falling back to the fragment's own.
class LazyOwnerFactory(
    val thisViewModels: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.viewModelLazy.value
        // Example: a Fragment or ComponentActivity owner passes this cast; a bare
        // ViewModelStoreOwner fails it and drops to the fragment's factory.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val factory: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return this.thisViewModels.defaultViewModelProviderFactory
    }
}
