package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplier that returns the ViewModelStoreOwner produced by the given function.
 */
class ViewModelOwnerSupplier(
    private val supplier: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the supplier on every invoke; no result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = supplier()
}
