package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplier that returns the ViewModelStore of the owner.
 */
class ViewModelStoreSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading the lazy value here creates the owner on first use.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
