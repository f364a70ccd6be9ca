/*
 * Resolves a ViewModel factory when invoked, reading the lazy owner on each call and falling back
 * to the host fragment.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory, or the fragment's when the owner has none.
 */
internal class DefaultFactoryLambda(
    private val fragment: Fragment,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast gives null for an owner that does not implement
        // HasDefaultViewModelProviderFactory, and that null selects the fragment's factory.
        val owner = viewModelOwner.value as? HasDefaultViewModelProviderFactory
        return (owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
