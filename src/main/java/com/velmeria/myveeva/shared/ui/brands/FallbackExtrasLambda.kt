/*
 * Chooses the CreationExtras for ViewModel creation each time it is invoked, preferring extras
 * from the caller over the owner's.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras, else the owner's default extras, else empty extras.
 */
internal class FallbackExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer the safe call gives null, so resolution moves on to the owner.
        val explicitExtras = extrasProducer?.invoke()
        if (explicitExtras != null) {
            return explicitExtras
        }
        // Reading value may create the owner, and that happens only when no producer was supplied.
        val owner = viewModelOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner with no default factory yields CreationExtras.Empty rather than null.
            CreationExtras.Empty
        }
    }
}
