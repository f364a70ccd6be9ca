/*
 * Returns the activity's default ViewModelProvider factory, read from the activity on each call
 * rather than stored at construction.
 */
package com.velmeria.myveeva.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLookupB(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
