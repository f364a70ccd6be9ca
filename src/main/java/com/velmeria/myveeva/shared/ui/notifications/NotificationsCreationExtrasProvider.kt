package com.velmeria.myveeva.shared.ui.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for activity-scoped view models; a null producer or one returning null
 * yields the activity's default extras.
 */
class NotificationsCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Fall back to the hosting activity's extras when no producer supplies any
        return extras ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
