/*
 * Returns the ViewModelStore of the lazily produced owner; the first call initializes that owner
 * through the Lazy.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerViewModelStore(val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.viewModelLazy.value.viewModelStore
    }
}
