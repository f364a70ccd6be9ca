/*
 * Builds CreationExtras from three sources, checked in order on every call: the explicit producer,
 * then the lazy owner's defaults, then empty.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras, else the lazy owner's default extras, else empty extras.
class LazyOwnerExtras(
    val extrasProducer: (() -> CreationExtras?)?,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function0 = this.extrasProducer
        if (function0 != null) {
            val invoke = function0.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // Reading value runs the lazy owner's initializer on first use.
        val value = this.viewModelLazy.value
        // Example: an activity or fragment owner supplies its own defaults; an owner that
        // implements only ViewModelStoreOwner gets Empty.
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
