package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the lazily resolved ViewModelStoreOwner.
 */
class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading ownerLazy.value resolves the owner on first call, so this must not run before that
     * owner is available.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
