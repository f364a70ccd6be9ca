/*
 * Supplies the CreationExtras used to create a view model.
 */
package com.velmeria.myveeva.shared.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras if any, else the owner's defaults, else empty extras.
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val fromProducer = extrasProducer?.invoke()
        // Only a null producer falls through; when a producer exists its result is returned and
        // the Lazy owner is never resolved.
        if (fromProducer != null) {
            return fromProducer
        }
        val ownerValue = viewModelOwner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            // An owner without defaults yields Empty, so the result is never null.
            CreationExtras.Empty
        }
    }
}
