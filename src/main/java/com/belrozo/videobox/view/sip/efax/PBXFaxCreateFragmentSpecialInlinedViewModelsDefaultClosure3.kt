/*
 * Supplies a ViewModel factory: the produced owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default factory. The owner producer
 * runs on every invoke.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class PBXFaxCreateFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
