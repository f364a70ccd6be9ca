/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.velmeria.myveeva.shared.ui.me

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
