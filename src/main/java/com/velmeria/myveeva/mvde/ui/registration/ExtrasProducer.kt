/*
 * Supplies CreationExtras for ViewModel creation: a non-null result from the explicit producer
 * wins, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer<out T : ViewModelStoreOwner>(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<T>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through here, and only then
        // is ownerLazy read and the owner resolved.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
