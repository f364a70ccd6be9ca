/*
 * Returns the host activity's ViewModelStore, so its view models live as long as the activity, not
 * the fragment.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ProfileEditActivityStoreOwner(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
