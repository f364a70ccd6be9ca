/*
 * Tracks a per-session lifecycle owner and a replaceable view-model store owner; stop destroys the
 * current lifecycle, if any, and clears every view model in the store.
 */
package us.zoom.zapp

import androidx.lifecycle.Lifecycle

class AccountManager {

    var owner: ZappLifecycleOwner? = null

    private var viewModelStoreOwner = PTViewModelStoreOwner()

    fun setViewModelStoreOwner(viewModelStoreOwner: PTViewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner
    }

    fun onStateChanged(state: Int) {
        if (state == 3) {
            viewModelStoreOwner.viewModelStore.clear()
        }
    }

    fun getViewModelStoreOwner(): PTViewModelStoreOwner = viewModelStoreOwner

    fun start() {
        // Each call builds a fresh owner moved to CREATED, replacing any earlier one.
        owner = ZappLifecycleOwner().apply { registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
    }

    fun stop() {
        owner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewModelStoreOwner.viewModelStore.clear()
        owner = null
    }
}
