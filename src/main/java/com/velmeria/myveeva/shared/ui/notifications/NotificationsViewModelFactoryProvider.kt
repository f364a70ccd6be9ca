/*
 * Returns the hosting activity's default ViewModel factory, so view models are created the same
 * way the activity creates them.
 */
package com.velmeria.myveeva.shared.ui.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NotificationsViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Call only while the fragment is attached, since requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
