/*
 * Acts as a zero-argument function building the CreationExtras for a ViewModel lookup, resolving
 * the owner only when no producer was passed.
 */
package com.velmeria.myveeva.mvde.ui.landing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the producer's extras, else the owner's default extras, else empty extras. */
class DelegateExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is present it wins outright and ownerLazy is never forced.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        // If the owner lacks HasDefaultViewModelProviderFactory, the result is
        // CreationExtras.Empty rather than a failure.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
