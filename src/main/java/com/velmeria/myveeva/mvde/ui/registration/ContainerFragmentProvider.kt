/*
 * Supplies one fixed Fragment through a zero-argument callable, and each invoke returns the same
 * instance.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment

class ContainerFragmentProvider(
	private val fragment: Fragment,
) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
