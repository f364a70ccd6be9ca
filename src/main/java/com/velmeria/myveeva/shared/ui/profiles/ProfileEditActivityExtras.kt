/*
 * Supplies view model creation extras scoped to the host activity: the producer's result if one is
 * given, else the activity's default extras.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProfileEditActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer?.invoke()
        if (producer != null) {
            return producer
        }
        // requireActivity throws if the fragment is not attached.
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
