/*
 * Base type for navigation requests, carrying context, arguments, flags, request code, and the
 * arrival and interception callbacks; each subclass chooses which of these to forward.
 */
package us.zoom.module.data.model.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class NavigationRequest @JvmOverloads constructor(
    val context: Context,
    val args: Bundle? = null,
    val flags: Int = 0,
    val requestCode: Int = 0,
    val onArrivalBlock: (() -> Unit)? = null,
    val onInterceptBlock: ((String) -> Unit)? = null,
    val isRedirectionByInterceptor: Boolean = false,
) {
    /**
     * Null at construction and mutable afterwards.
     */
    var fragment: Fragment? = null
}
