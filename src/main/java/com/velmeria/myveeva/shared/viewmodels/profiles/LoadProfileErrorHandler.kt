package com.velmeria.myveeva.shared.viewmodels.profiles

import b0.AppLogger

/**
 * Logs a failed profile load passed to AsyncListState.load.
 */
object LoadProfileErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        AppLogger.logger.logError("Failed to load HCP profile", it)
    }
}
