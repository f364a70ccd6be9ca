/*
 * Builds one route string from the mapped route and the uri's path, then starts it through the
 * bridge router with the request's extras, flags, request code, options and anim type.
 */
package com.belrozo.videobox.provider.navigation

import android.os.Bundle
import com.belrozo.videobox.provider.extension.applyAnimType
import us.zoom.bridge.core.BridgeRouter
import us.zoom.bridge.core.interfaces.NavigationCallback

/**
 * Opens the page of a navigation uri: the route its authority maps to, followed by the uri's path.
 */
class UriRouter {

    fun navigate(
        activity: String,
        path: String,
        extras: Bundle,
        resultListener: NavigationCallback?,
        transition: Int,
        launchFlags: Int,
        requestCode: Int,
        options: Bundle?,
    ) {
        // Either part being empty leaves the other as is. Otherwise trailing slashes are trimmed
        // before joining, so "/a/" with "b" gives "/a/b", not "/a//b".
        val route = when {
            activity.isEmpty() -> path
            path.isEmpty() -> activity
            else -> "${activity.trimEnd('/')}/$path"
        }
        BridgeRouter.build(route)
            .withExtras(extras)
            .withFlags(launchFlags)
            .withRequestCode(requestCode)
            .withOptions(options)
            .applyAnimType(transition)
            .navigate(resultListener)
    }
}
