/*
 * Builds the CreationExtras for a new ViewModel, preferring the caller's producer, then the
 * owner's defaults, then an empty set.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner behind viewModelLazy is resolved only when the producer is absent or returns
        // null; an owner without default-factory support falls through to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
