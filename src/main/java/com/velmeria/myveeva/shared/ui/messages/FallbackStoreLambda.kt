/*
 * Returns the ViewModelStore of the lazily resolved owner, and reading the lazy value initializes
 * it on the first call.
 */
package com.velmeria.myveeva.shared.ui.messages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class FallbackStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
