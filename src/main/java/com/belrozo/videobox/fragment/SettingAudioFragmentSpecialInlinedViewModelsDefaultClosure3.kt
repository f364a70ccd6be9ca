/*
 * Chooses the ViewModel factory: the produced owner's default factory if it has one, otherwise the
 * fragment's own.
 */
package com.belrozo.videobox.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class SettingAudioFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerProducer: () -> Any,
                                                                  private val thisViewModels: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * The as? cast gives null for an owner without a default factory, so the fragment's factory is
     * used instead of failing.
     */
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
