/*
 * Picks a ViewModel factory: the lazy owner's default when it offers one, or else the fragment's
 * own default factory.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelFactoryProvider(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory by {
    /**
     * Only owners that implement HasDefaultViewModelProviderFactory supply a factory here, because
     * the safe cast yields null for any other owner.
     */
    owner.value.run { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
        ?: fragment.defaultViewModelProviderFactory
}
