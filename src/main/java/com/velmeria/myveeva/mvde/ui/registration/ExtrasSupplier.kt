/*
 * Resolves CreationExtras in the same order as ExtrasProducer: a non-null producer result, then
 * the owner's default extras, then empty extras.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplier<out T : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<T>
) : Function0<CreationExtras> {

    /**
     * The lazy owner is forced only when the producer is absent or yields null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
}
