/*
 * Exposes the lazily obtained owner's ViewModelStore as a no-argument function; reading value
 * resolves the owner on first use.
 */
package com.velmeria.myveeva.shared.ui.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelOwner.value.viewModelStore
    }
}
