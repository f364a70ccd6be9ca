/*
 * Picks a ViewModel factory from an owner resolved only when first needed, so the owner can be
 * chosen after construction.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the lazily resolved owner's default factory, falling back to the fragment's. */
class LazyViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * lazy.value initializes the owner on first access; later invocations reuse that same owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        lazy.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                // Owners that do not offer a default factory get the fragment's default factory
                // instead.
                fragment.defaultViewModelProviderFactory
            }
        }
}
