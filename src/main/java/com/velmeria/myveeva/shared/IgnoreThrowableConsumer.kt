/*
 * Discards every throwable it receives, so any error passed here is silently dropped.
 */
package com.velmeria.myveeva.shared

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreThrowableConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
