/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It uses the lazily resolved
 * owner's default factory when the owner offers one, and otherwise falls back to the given
 * fragment's default factory.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplier(
	private val fragment: Fragment,
	private val owner: Lazy<ViewModelStoreOwner>,
): () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// The owner is read on each call rather than at construction.
		val viewModelOwner = owner.value
		return if (viewModelOwner is HasDefaultViewModelProviderFactory) viewModelOwner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
	}
}
