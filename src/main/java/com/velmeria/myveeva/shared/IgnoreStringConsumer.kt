/*
 * Discards every string it receives, so accepting one has no effect.
 */
package com.velmeria.myveeva.shared

import io.reactivex.rxjava3.functions.Consumer

object IgnoreStringConsumer : Consumer<String> {
        override fun accept(t: String) {}
    }
