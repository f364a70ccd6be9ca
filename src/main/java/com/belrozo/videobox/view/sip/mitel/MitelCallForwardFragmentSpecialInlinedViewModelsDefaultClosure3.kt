/*
 * Picks the ViewModel factory for an owner resolved at call time. It uses the owner's default
 * factory when the owner has one, and otherwise the fragment's default factory.
 */
package com.belrozo.videobox.view.sip.mitel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MitelCallForwardFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val supplier: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The supplier is invoked once per call.
        val owner = supplier.invoke()

        // Fall back to the fragment's factory when the owner provides none
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
