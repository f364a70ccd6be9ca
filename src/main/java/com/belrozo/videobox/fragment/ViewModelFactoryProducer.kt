/*
 * Supplies a view-model factory: the produced owner's default factory when it has one, and
 * otherwise the given fragment's default factory.
 */
package com.belrozo.videobox.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val thisFragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: thisFragment.defaultViewModelProviderFactory
}
