/*
 * Wraps a ViewModelStoreOwner factory and calls it again on every invocation.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by {
   provider()
}
