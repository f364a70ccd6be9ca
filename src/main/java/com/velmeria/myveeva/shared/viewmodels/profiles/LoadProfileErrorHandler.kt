/*
 * Kotlin function that logs a failed HCP profile load as an error with its throwable.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService

object LoadProfileErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        LoggingService.error("Failed to load HCP profile", it)
    }
}
