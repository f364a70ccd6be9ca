/*
 * Delegates to the wrapped supplier on each invoke and keeps no result, so repeated calls may give
 * different owners.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
	private val provider: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		return provider()
	}
}
