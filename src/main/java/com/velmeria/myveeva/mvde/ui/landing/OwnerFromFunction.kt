package com.velmeria.myveeva.mvde.ui.landing

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStoreOwner returned by the given producer. */
class OwnerFromFunction(private val producer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * The producer runs again on every call, so no owner is cached here; each call returns
     * whatever the producer yields at that moment.
     */
    override fun invoke(): ViewModelStoreOwner = producer()
}
