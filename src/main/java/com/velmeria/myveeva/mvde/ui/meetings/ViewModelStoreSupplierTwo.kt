/*
 * Provides the activity-level ViewModelStore, so view models kept there live as long as the
 * activity rather than the fragment.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's view model store
class ViewModelStoreSupplierTwo(val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke() = supply()
    /**
     * The store is resolved at call time, and requireActivity throws IllegalStateException when
     * the fragment is not attached.
     */
    private fun supply(): ViewModelStore = fragment.requireActivity().viewModelStore
}
