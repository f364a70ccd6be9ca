/*
 * Supplies CreationExtras for building a view model, preferring extras from an optional function
 * and otherwise falling back to the store owner's defaults.
 */
package com.velmeria.myveeva.shared.ui.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val function: (() -> Any)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The function's result must be CreationExtras or null, or the cast throws; the owner is
     * resolved only when that result is null.
     */
    override fun invoke(): CreationExtras =
        function
            ?.invoke()
            as CreationExtras?
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
}
