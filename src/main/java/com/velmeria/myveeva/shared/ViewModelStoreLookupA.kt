/*
 * Returns the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.velmeria.myveeva.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLookupA(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
