/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment): () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
