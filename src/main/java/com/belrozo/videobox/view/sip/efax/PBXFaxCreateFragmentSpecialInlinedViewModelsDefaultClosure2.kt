/*
 * Function object that calls the owner producer each time it is invoked and returns that owner's
 * ViewModelStore.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PBXFaxCreateFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
