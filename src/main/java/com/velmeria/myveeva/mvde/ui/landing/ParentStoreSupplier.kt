package com.velmeria.myveeva.mvde.ui.landing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStore of the lazily resolved owner. */
class ParentStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the lazy's value resolves the owner on first use, so calling this before the owner
     * exists fails here.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
