/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment

class FragmentSelf(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
