/*
 * Delays resolving the store owner until invoke, then returns that owner's ViewModelStore on each
 * call.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreResolver(
	private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return lazy.value.viewModelStore
	}
}
