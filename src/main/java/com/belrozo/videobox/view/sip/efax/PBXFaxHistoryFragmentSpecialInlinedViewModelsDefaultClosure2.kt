/*
 * Calls the owner producer on each invoke and returns that owner's ViewModelStore, so the store
 * follows whichever owner is produced.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PBXFaxHistoryFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
