/*
 * Zero-argument supplier that returns the fragment it was built with.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.fragment.app.Fragment

internal class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
