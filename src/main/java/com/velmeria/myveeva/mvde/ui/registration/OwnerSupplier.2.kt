package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped producer each time, so the owner is resolved on demand.
 */
class OwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
