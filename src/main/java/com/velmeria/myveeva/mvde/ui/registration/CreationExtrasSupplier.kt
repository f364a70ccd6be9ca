/*
 * Supplies the CreationExtras for a ViewModel lookup. A non-null result from the explicit producer
 * wins; otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty if
 * the owner has none.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
	private val extrasProducer: (() -> CreationExtras)?,
	private val owner: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val extras = extrasProducer?.invoke()
		if (extras != null) {
			return extras
		}
		// The lazy owner is resolved only here, once the producer is absent or has returned null.
		val viewModelOwner = owner.value
		return if (viewModelOwner is HasDefaultViewModelProviderFactory) viewModelOwner.defaultViewModelCreationExtras else CreationExtras.Empty
	}
}
