/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it live with the
 * activity rather than the fragment.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStoreGetter(
	private val fragment: Fragment,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
