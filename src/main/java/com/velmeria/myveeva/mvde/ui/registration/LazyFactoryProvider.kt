/*
 * Returns the lazy owner's default ViewModel factory when the owner provides one, and falls back
 * to the fragment's default factory.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactoryProvider(
	private val fragment: Fragment,
	private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		// The lazy initializer runs here if it has not run yet.
		val owner = lazy.value
		return (if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelProviderFactory
		} else {
			// An owner without a default factory yields null, which triggers the fragment
			// fallback.
			null
		})
				?: fragment.defaultViewModelProviderFactory
	}
}
