/*
 * Picks a ViewModel factory: the produced owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's default factory. The producer is
 * called anew each time.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PBXFaxHistoryFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
