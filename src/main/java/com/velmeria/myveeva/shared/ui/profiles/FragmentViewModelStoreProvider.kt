/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class FragmentViewModelStoreProvider(fragment: Fragment) : () -> ViewModelStore by {
    fragment.requireActivity().viewModelStore
}
