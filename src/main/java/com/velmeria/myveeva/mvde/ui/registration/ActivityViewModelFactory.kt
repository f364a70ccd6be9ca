/*
 * Supplies the host activity's default ViewModel factory, looked up anew on each call.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(val requireParentFragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached.
        return requireParentFragment.requireActivity().defaultViewModelProviderFactory
    }
}
