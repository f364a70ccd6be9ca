/*
 * Like OwnerProducer, each invoke reruns the producer with no caching.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier<out T : ViewModelStoreOwner>(
    private val producer: () -> T
) : Function0<T> {
    override fun invoke(): T = producer()
}
