/*
 * Returns the fragment captured at construction each time it is invoked.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.fragment.app.Fragment

internal class FallbackFragmentLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
