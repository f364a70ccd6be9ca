/*
 * Gives RxJava subscribers an error consumer that drops every throwable without logging it.
 */
package com.velmeria.myveeva.shared.viewmodels

import io.reactivex.rxjava3.functions.Consumer

object IgnoringErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
