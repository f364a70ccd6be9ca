package com.velmeria.myveeva.mvde.ui.landing

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStoreOwner returned by the given producer. */
class DelegateOwnerSupplier(private val producer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * The producer runs again on every call, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = producer()
}
