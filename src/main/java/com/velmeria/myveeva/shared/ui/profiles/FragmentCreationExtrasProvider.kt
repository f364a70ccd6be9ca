/*
 * Supplies CreationExtras from the given provider, or else from the host activity's defaults.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    fragment: Fragment
) : () -> CreationExtras by {
    provider?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
