/*
 * Each call asks the supplier for its current owner and returns that owner's ViewModelStore.
 */
package com.belrozo.videobox.view.sip.mitel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MitelCallForwardFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val supplier: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return supplier.invoke().viewModelStore
    }
}
