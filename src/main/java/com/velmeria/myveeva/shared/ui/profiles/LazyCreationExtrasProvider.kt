/*
 * Resolves CreationExtras from the given provider, or else the lazy owner's defaults, or else
 * empty extras.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by {
    provider?.invoke()
        ?: owner.value.run { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
}
