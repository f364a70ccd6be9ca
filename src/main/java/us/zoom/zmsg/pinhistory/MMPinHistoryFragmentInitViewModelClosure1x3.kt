/*
 * Failure handler that logs the failed pin-history request under the session id. Code, message and
 * error are formatted by buildErrorMessage, and the UI is left unchanged.
 */
package us.zoom.zmsg.pinhistory

import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.util.buildErrorMessage

internal class MMPinHistoryFragmentInitViewModelClosure1x3(private val fragment: MMPinHistoryFragment) :
    Function3<Int?, String?, Throwable?, Unit> {
    override fun invoke(code: Int?, message: String?, error: Throwable?) {
        LogHelper.errorFormat(
            fragment.getSessionId(),
            "request pin history list failed${buildErrorMessage(code, message, error)}"
        )
    }
}
