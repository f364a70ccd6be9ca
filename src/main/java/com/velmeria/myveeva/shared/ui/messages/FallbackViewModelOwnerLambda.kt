/*
 * Invokes the producer and casts its result to ViewModelStoreOwner, so a null result or one of
 * another type throws.
 */
package com.velmeria.myveeva.shared.ui.messages

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class FallbackViewModelOwnerLambda(private val producer: Function0<*>) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
