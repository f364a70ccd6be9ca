/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory if the owner exposes one,
 * else the fragment's own default factory.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer<out T : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<T>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val storeFactory = ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null above, so
        // the fragment's factory is used.
        return storeFactory ?: fragment.defaultViewModelProviderFactory
    }
}
