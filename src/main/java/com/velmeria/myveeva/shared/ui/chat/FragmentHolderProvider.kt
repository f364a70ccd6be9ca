/*
 * Returns the Fragment given at construction, the same instance on every call.
 */
package com.velmeria.myveeva.shared.ui.chat

import androidx.fragment.app.Fragment

internal class FragmentHolderProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
