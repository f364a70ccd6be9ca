/*
 * Forwards to the wrapped provider on every call, so the owner is fetched anew each time rather
 * than cached.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStoreOwner

internal class ProfileEditOwnerProvider(private val provider: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.provider.invoke()
    }
}
