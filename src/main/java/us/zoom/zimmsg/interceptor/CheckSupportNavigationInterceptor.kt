/*
 * Interceptor that stops navigation to the "imThreads" page when ChatNavigationHelper reports that
 * the target session does not support it. Non-thread paths and requests without a usable session
 * id continue unchanged. For a blocked session, the limit reason is shown as a long toast when it
 * is non-empty. The method then returns without calling onContinued, so the chain does not go on.
 */
package us.zoom.zimmsg.interceptor

import android.widget.Toast
import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.interfaces.InterceptorCallback
import us.zoom.bridge.template.IZmInterceptor
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.zimmsg.navigation.ChatNavigationHelper

@ZmInterceptor(priority = 65537)
class CheckSupportNavigationInterceptor: IZmInterceptor {
    companion object {
        private const val TAG = "CheckSupportNavigationInterceptor"
    }

    override fun proceed(fiche: Fiche, callback: InterceptorCallback) {
        val targetPagePath = fiche.getExtras().getString("originalPath")
        // A missing originalPath is null, which also differs from "imThreads", so such requests
        // pass straight through.
        if (targetPagePath != "imThreads") {
            LogHelper.e(TAG, "[proceed] This does not navigate to the thread page.")
            callback.onContinued(fiche)
            return
        }

        var sessionId: String? = null
        // The top-level "sessionID" extra wins; only when it is null or blank is the same key read
        // from the nested "navigateArgument" bundle. If that bundle is missing, sessionId stays
        // null.
        fiche.getExtras().getString("sessionID").apply {
            if (isNullOrBlank()) {
                fiche.getExtras().getBundle("navigateArgument").run {
                    sessionId = this?.getString("sessionID")
                }
            } else {
                sessionId = this
            }
        }
        // Without a session id there is nothing to check, so the request continues rather than
        // being blocked.
        if (sessionId.isNullOrBlank()) {
            LogHelper.e(TAG, "[proceed] session id is null.")
            callback.onContinued(fiche)
            return
        }

        // This branch never calls the callback, which is what keeps the navigation from
        // proceeding.
        if (!ChatNavigationHelper.isSupportNavigation(sessionId!!)) {
            ChatNavigationHelper.getLimitReason(sessionId!!).let {
                // An empty or null reason shows no toast, but the navigation is still stopped.
                if (!StringUtils.isEmptyOrNull(it)) {
                    ToastUtils.show(it, Toast.LENGTH_LONG)
                }
            }
            LogHelper.e(TAG, "[proceed] The cur navigation action was intercepted.")
            return
        }
        callback.onContinued(fiche)
    }
}
