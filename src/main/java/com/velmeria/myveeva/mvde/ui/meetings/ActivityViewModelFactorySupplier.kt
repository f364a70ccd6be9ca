/*
 * Resolves the activity's default factory lazily on each invocation rather than capturing it when
 * constructed.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the host activity's default ViewModel factory. */
class ActivityViewModelFactorySupplier(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException from requireActivity if called while the fragment is not
     * attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
