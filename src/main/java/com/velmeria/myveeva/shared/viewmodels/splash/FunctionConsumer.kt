/*
 * Adapts a Kotlin function taking a nullable value into an RxJava Consumer.
 */
package com.velmeria.myveeva.shared.viewmodels.splash

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer<T>(
    private val function: (T?) -> Unit
) : Consumer<T> {
    override fun accept(t: T?) {
        function.invoke(t)
    }
}
