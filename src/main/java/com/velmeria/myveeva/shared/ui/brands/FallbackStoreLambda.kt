/*
 * Supplies the ViewModelStore of the lazily resolved owner, which is created on first use when
 * value is read.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FallbackStoreLambda(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelOwner.value.viewModelStore
    }
}
