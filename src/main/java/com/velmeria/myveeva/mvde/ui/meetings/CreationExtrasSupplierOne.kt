/*
 * Produces CreationExtras on demand, consulting the caller's producer first and the hosting
 * activity second on every invoke.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the given extras if any, else the hosting activity's defaults
class CreationExtrasSupplierOne(val extrasProducer: Function0<CreationExtras?>?, val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke() = supply()
    private fun supply(): CreationExtras {
        // Both a null producer and a producer that returns null fall back, and requireActivity
        // throws IllegalStateException if the fragment is not attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
