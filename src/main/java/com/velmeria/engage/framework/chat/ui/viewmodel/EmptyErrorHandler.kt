/*
 * Swallows every throwable it receives, giving Rx subscriptions an error callback that does
 * nothing.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object EmptyErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored.
    }
}
