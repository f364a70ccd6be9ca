/*
 * Returns the fragment it was built with, as a function value.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
