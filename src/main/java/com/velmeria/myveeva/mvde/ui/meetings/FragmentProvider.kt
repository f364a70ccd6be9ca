/*
 * Returns the constructor-supplied fragment unchanged on every invocation, as a producer function.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
