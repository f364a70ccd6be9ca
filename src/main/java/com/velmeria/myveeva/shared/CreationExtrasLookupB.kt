/*
 * Uses the optional provider's extras when a provider is supplied, otherwise the activity's
 * default creation extras, checked on every call.
 */
package com.velmeria.myveeva.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLookupB(private val extrasProvider: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
