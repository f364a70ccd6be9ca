/*
 * Wraps one Fragment as a function that always returns it.
 */
package com.velmeria.myveeva.mvde.ui.landing

import androidx.fragment.app.Fragment

/** Supplies the given Fragment. */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
