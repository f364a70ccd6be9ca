package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplier that returns the appropriate CreationExtras for ViewModel creation.
 */
class CreationExtrasSupplier(
    private val extrasSupplier: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Order: explicit extras first, then the owner's defaults, else Empty; a null supplier skips
     * the first step.
     */
    override fun invoke(): CreationExtras =
        extrasSupplier?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
