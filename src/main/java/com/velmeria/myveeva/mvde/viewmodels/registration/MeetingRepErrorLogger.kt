/*
 * Rx error consumer that logs the meeting id and the throwable's error code after a failed rep
 * lookup.
 */
package com.velmeria.myveeva.mvde.viewmodels.registration

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer
import r0.ErrorCodes

class MeetingRepErrorLogger(private val meetingId: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val code = ErrorCodes.getErrorCode(t)
        AppLogger.logger.log("Could not get rep for meeting [$meetingId] error [$code]")
    }
}
