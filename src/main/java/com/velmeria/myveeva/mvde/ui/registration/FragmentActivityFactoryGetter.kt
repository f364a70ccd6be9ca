/*
 * Supplies the default ViewModel factory of the activity hosting the fragment, read again on each
 * call.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentActivityFactoryGetter(
	private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		// requireActivity throws when the fragment is not attached, so invoke only after
		// attachment.
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
