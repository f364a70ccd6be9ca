package com.velmeria.myveeva.mvde.ui.meetings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStore of the lazily resolved owner. */
class LazyViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading lazy.value resolves the owner on first use, then reuses that same owner.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
