package com.velmeria.myveeva.mvde.ui.meetings

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStoreOwner produced by the given producer. */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
