/*
 * Hands out the host activity's ViewModelStore, resolved on each call; requireActivity throws if
 * the fragment is detached.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(val requireParentFragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return requireParentFragment.requireActivity().viewModelStore
    }
}
