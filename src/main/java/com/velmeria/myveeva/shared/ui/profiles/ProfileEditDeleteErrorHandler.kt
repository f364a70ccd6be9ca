/*
 * RxJava error consumer that logs a fixed message when deleting the profile photo fails; a
 * stateless shared INSTANCE is provided.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal class ProfileEditDeleteErrorHandler() : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error deleting user profile photo")
    }

    companion object {
        val INSTANCE: ProfileEditDeleteErrorHandler = ProfileEditDeleteErrorHandler()
    }
}
