/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner, so a null result or one of
 * another type makes the cast throw.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier() as ViewModelStoreOwner
    }
}
