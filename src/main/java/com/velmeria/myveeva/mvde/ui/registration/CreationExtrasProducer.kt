package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Here extrasProducer is optional and may itself produce null.
 * If it is missing or yields null, the owner's defaultViewModelCreationExtras are used
 * when ownerLazy.value implements HasDefaultViewModelProviderFactory;
 * otherwise an empty CreationExtras is returned.
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit extras producer that returns null falls through to the owner's defaults
        // rather than being treated as "no extras".
        return extrasProducer?.invoke() ?: run {
            // The owner is resolved only on this fallback path, so a non-null extras result never
            // touches ownerLazy.
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
