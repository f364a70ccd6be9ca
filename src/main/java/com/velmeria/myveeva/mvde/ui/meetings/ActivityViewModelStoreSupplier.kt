/*
 * Reads the activity's store at invocation time, so lookups share activity-scoped ViewModels.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the host activity's ViewModelStore. */
class ActivityViewModelStoreSupplier(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
