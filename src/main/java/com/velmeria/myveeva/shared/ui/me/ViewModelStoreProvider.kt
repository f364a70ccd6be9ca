/*
 * Yields the ViewModelStore of the lazily resolved owner; the owner is computed on the first
 * invoke and reused on later ones.
 */
package com.velmeria.myveeva.shared.ui.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
