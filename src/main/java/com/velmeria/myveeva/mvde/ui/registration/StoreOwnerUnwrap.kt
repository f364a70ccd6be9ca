/*
 * Forwards each call to the wrapped producer, with no caching or checks of its own.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerUnwrap(val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return this.producer.invoke()
    }
}
