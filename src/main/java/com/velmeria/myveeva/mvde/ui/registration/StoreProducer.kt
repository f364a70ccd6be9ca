/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke runs the owner's lazy
 * initializer.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer<out T : ViewModelStoreOwner>(
    private val ownerLazy: Lazy<T>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
