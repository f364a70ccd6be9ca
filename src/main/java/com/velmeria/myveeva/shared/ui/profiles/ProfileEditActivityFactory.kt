/*
 * Returns the host activity's default view model factory for the fragment.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ProfileEditActivityFactory(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity yet.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
