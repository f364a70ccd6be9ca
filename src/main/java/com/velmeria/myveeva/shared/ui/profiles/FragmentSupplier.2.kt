package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment

/**
 * Supplier that returns the fragment instance.
 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment passed in.
     */
    override fun invoke(): Fragment = fragment
}
