/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.lifecycle.ViewModelStoreOwner

internal class FallbackOwnerLambda(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the producer returns null or a non-owner.
        return producer() as ViewModelStoreOwner
    }
}
