/*
 * Supplies the fragment's activity's default ViewModelProvider.Factory, which is fetched fresh on
 * each invoke instead of being captured when the supplier is built.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's default view model factory
class ViewModelFactorySupplierTwo(val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = supply()
    /**
     * This needs an attached fragment, and otherwise requireActivity throws IllegalStateException.
     */
    private fun supply(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
