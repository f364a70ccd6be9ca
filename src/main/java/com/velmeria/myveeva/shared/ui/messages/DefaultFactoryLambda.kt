/*
 * Chooses a ViewModelProvider.Factory: the lazily resolved owner's default factory when that owner
 * implements HasDefaultViewModelProviderFactory, and otherwise the given fragment's own default
 * factory.
 */
package com.velmeria.myveeva.shared.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DefaultFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }
        // The fragment's factory is used only when the owner lacks that interface, because the
        // interface property is never null; for example, a plain ViewModelStoreOwner owner yields
        // the fragment's factory.
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
