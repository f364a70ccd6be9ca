/*
 * Supplies a ViewModel factory on demand: each call prefers the default factory of the owner from
 * ownerProducer and otherwise uses the fragment's own default factory.
 */
package com.belrozo.videobox.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class SettingPAIRecordFragmentSpecialInlinedViewModelsDefaultClosure3(val ownerProducer : () -> Any, val thisViewModels : Fragment) : () -> ViewModelProvider.Factory  {

    override fun invoke(): ViewModelProvider.Factory {
        // If the owner is not a HasDefaultViewModelProviderFactory, the as? cast gives null and
        // the elvis falls back to thisViewModels.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?:thisViewModels.defaultViewModelProviderFactory
    }
}
