/*
 * Supplies the host activity's default ViewModel factory, read on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(fragment: Fragment) : () -> ViewModelProvider.Factory by {
    fragment.requireActivity().defaultViewModelProviderFactory

}
