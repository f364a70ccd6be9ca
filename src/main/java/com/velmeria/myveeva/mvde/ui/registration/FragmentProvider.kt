/*
 * Wraps a fixed Fragment as a function returning that instance.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
