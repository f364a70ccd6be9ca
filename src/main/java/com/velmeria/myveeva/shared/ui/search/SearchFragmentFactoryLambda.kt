/*
 * Chooses the view model factory: the store owner's default factory when it provides one,
 * otherwise the fragment's own default factory.
 */
package com.velmeria.myveeva.shared.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Each call reads ownerLazy.value, so the owner is resolved on first use rather than at
     * construction.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerLazy.value.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}
