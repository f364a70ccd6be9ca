/*
 * Wraps a lambda as a Function0; each invoke calls it again, caching nothing.
 */
package com.velmeria.myveeva.mvde.ui.registration

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer<out T : ViewModelStoreOwner>(private val producer: () -> T) : Function0<T> {
    override fun invoke(): T {
        return producer.invoke()
    }
}
