/*
 * Returns the store of the lazily resolved owner; the first call resolves ownerLazy and later
 * calls reuse that owner.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProfileEditViewModelStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
