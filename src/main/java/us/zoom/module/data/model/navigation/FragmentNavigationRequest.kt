/*
 * Describes navigation to a fragment named by path and tag, forwarding the remaining arguments to
 * NavigationRequest and leaving isRedirectionByInterceptor at its default.
 */
package us.zoom.module.data.model.navigation

import android.content.Context
import android.os.Bundle

class FragmentNavigationRequest(
    context: Context,
    val fragmentPath: String,
    val fragmentTag: String,
    args: Bundle? = null,
    flags: Int = 0,
    requestCode: Int = 0,
    onArrivalBlock: (() -> Unit)? = null,
    onInterceptBlock: ((String) -> Unit)? = null
) : NavigationRequest(
    context,
    args,
    flags,
    requestCode,
    onArrivalBlock,
    onInterceptBlock,
) {
    /**
     * Starts at -1 and can be reassigned by callers.
     */
    var index: Int = -1
    /**
     * Indicates whether this request has been redirected or not.
     */
    var redirected: Boolean = false
}
