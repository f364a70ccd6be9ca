/*
 * Describes navigation with no destination field of its own, forwarding every constructor
 * parameter to NavigationRequest.
 */
package us.zoom.module.data.model.navigation

import android.content.Context
import android.os.Bundle

class SimpleNavigationRequest @JvmOverloads constructor(
    context: Context,
    args: Bundle? = null,
    flags: Int = 0,
    requestCode: Int = 0,
    onArrivalBlock: (() -> Unit)? = null,
    onInterceptBlock: ((String) -> Unit)? = null,
    isRedirectionByInterceptor: Boolean = false,
) : NavigationRequest(
    context,
    args,
    flags,
    requestCode,
    onArrivalBlock,
    onInterceptBlock,
    isRedirectionByInterceptor,
)
