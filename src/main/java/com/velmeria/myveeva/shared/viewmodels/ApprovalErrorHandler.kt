/*
 * Handles an approval failure: it always calls triggerLaunch on the view model first, then either
 * passes an invite display name to the callback or logs.
 */
package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import r0.ErrorCodes
import s0.JsonFieldReader

class ApprovalErrorHandler(
    private val model: HomeViewModel,
    private val onInvertedInviteName: (String) -> Unit
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        model.triggerLaunch()

        // A 403 carrying an inverted invite name is passed to the caller
        val body: JSONObject? = ErrorCodes.errorBody(it)
        val invertedInviteDisplayName: String? =
            if (body != null) JsonFieldReader.readString(body, "invertedInviteDisplayName") else null
        val statusCode: Int? = ErrorCodes.statusCode(it)
        // A missing body, a missing field, or any other status (including none) takes the log
        // branch, which drops the throwable.
        if (statusCode == 403 && invertedInviteDisplayName != null) {
            onInvertedInviteName(invertedInviteDisplayName)
        } else {
            LoggingService.info("Error handling approved email")
        }
    }
}
