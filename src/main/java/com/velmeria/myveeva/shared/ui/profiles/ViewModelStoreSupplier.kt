package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value here creates the owner on first use, not at construction.
        return lazy.resolveOwner().viewModelStore
    }
}

// Reads the lazily created store owner of the viewModels delegate
private fun Lazy<ViewModelStoreOwner>.resolveOwner() = value
