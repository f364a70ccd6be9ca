/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner isn't looked up until invoke
 * first runs.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider2(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
