/*
 * Passes each call straight to the wrapped provider and returns whatever owner it gives.
 */
package com.velmeria.myveeva.shared.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
