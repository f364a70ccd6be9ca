/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. It uses the produced owner's
 * default factory when that owner has one, and otherwise falls back to the fragment's default
 * factory.
 */
package us.zoom.unite.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ZmUnifyWebViewNewWindowSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducerObj = ownerProducer() as? HasDefaultViewModelProviderFactory
        return ownerProducerObj?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
