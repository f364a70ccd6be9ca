/*
 * Logs failed logouts as warnings through one shared, stateless RxJava error consumer.
 */
package com.velmeria.myveeva.shared.viewmodels.splash

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

class LogoutErrorConsumer private constructor() : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.warning("Logout failed - did not swap environments", it)
    }

    companion object {
        /**
         * The constructor is private, so this single instance is the only way to get one,
         * including from Java.
         */
        @JvmStatic
        val instance = LogoutErrorConsumer()
    }
}
