/*
 * Describes navigation addressed by a path string.
 */
package us.zoom.module.data.model.navigation

import android.content.Context
import android.content.Intent

/**
 * Arguments are taken from the intent's extras, so a null intent or an intent without extras gives
 * null args.
 */
class PathNavigationRequest(
    val path: String,
    context: Context,
    val intent: Intent? = null,
    flags: Int = 0,
    requestCode: Int = 0,
    onArrivalBlock: (() -> Unit)? = null,
    onInterceptBlock: ((String) -> Unit)? = null,
) : NavigationRequest(
    context,
    intent?.extras,
    flags,
    requestCode,
    onArrivalBlock,
    onInterceptBlock,
)
