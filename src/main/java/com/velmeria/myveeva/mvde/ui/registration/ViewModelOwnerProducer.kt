package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStoreOwner produced by the given ownerProducer.
 */
class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * The producer is called on every invoke, so each call may return a different owner; nothing
     * is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
