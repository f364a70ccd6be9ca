/*
 * Serves as a function value producing CreationExtras for a ViewModel request; owner resolution is
 * deferred until the producer is missing.
 */
package com.velmeria.myveeva.mvde.ui.landing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the producer's extras, else the owner's default extras, else empty extras. */
class ExtrasFromFunctionOrLazy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer returns immediately, so the owner lazy stays uninitialised on this
        // path.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        // Owners without default-factory support drop through to CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
