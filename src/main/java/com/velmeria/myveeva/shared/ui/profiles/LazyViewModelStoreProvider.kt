/*
 * Supplies the ViewModelStore of the lazy owner and initializes that owner on the first call.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProvider(lazy: Lazy<ViewModelStoreOwner>):() -> ViewModelStore  by {
   lazy.value.viewModelStore
}
