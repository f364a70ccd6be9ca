/*
 * Rx error consumer used by RepNotesViewModel.saveRepNotes; it logs one fixed message for any
 * error.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object NoteSaveErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LoggingService.log("Error updating rep notes")
    }
}
