/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call
 * instead of at construction.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return owner.value.viewModelStore
	}
}
