/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException when it is not one.
 */
package com.velmeria.myveeva.shared.ui.me

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
