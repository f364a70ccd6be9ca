/*
 * Supplies the host activity's default ViewModel factory each time it is invoked; requireActivity
 * throws if the fragment is detached.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactory(val requireParentFragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return requireParentFragment.requireActivity().defaultViewModelProviderFactory
    }
}
