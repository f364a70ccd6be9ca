/*
 * Returns the produced owner's view-model store; the hard cast throws if the owner is not a
 * ViewModelStoreOwner.
 */
package com.belrozo.videobox.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
