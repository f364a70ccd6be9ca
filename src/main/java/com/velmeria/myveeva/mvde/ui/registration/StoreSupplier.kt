/*
 * Same as StoreProducer: reads ownerLazy.value, initializing it on first use, and returns its
 * store.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier<out T : ViewModelStoreOwner>(private val ownerLazy: Lazy<T>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
