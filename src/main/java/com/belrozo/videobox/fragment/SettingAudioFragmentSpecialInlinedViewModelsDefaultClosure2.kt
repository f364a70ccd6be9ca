/*
 * Gives the ViewModelStore of the owner returned by the producer; the cast throws if that owner is
 * not a ViewModelStoreOwner.
 */
package com.belrozo.videobox.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingAudioFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
