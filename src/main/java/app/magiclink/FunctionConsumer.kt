/*
 * Adapts a Kotlin lambda to the RxJava Consumer interface.
 */
package app.magiclink

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer<T : Any>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
