/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's own default
 * factory.
 */
package com.velmeria.myveeva.shared.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class FallbackFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }
        // The elvis branch runs only when the owner lacks the interface, since the interface's
        // factory is non-null; an owner that only stores ViewModels therefore gets the fragment's
        // factory.
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
