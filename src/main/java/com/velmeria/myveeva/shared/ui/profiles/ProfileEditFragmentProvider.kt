/*
 * Always returns the same fragment it was built with, as a Function0 supplier.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment

internal class ProfileEditFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
