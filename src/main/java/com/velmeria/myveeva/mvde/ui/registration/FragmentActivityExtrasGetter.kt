/*
 * Yields ViewModel creation extras from the caller's producer when it gives any, and otherwise
 * from the activity hosting the fragment.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityExtrasGetter(
	private val extrasProducer: Function0<CreationExtras>?,
	private val fragment: Fragment
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// The activity is consulted only when the producer is null or returns null, and
		// requireActivity throws if the fragment is detached.
		return extrasProducer?.invoke()
				?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
