/*
 * Produces creation extras by trying the optional producer, then the lazy owner's default extras,
 * then CreationExtras.Empty.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider(
	private val extrasProducer: Function0<CreationExtras>?,
	private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// A null result counts the same as having no producer at all.
		val extras = extrasProducer?.invoke()
		if (extras != null) {
			return extras
		}
		// This is the first point where the lazy owner may be initialized.
		val owner = lazy.value
		return if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelCreationExtras
		} else {
			// Reached when the owner only implements ViewModelStoreOwner.
			CreationExtras.Empty
		}
	}
}
