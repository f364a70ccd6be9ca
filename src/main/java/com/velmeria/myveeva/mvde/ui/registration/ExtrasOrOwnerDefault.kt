/*
 * Yields the CreationExtras used to create a ViewModel, choosing between a caller-supplied
 * producer and the host activity at each invoke.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras, falling back to the host activity's default creation extras.
class ExtrasOrOwnerDefault(
    val extrasProducer: (() -> CreationExtras?)?,
    val requireParentFragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function0 = this.extrasProducer
        if (function0 != null) {
            val invoke = function0.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return requireParentFragment.requireActivity().defaultViewModelCreationExtras
    }
}
