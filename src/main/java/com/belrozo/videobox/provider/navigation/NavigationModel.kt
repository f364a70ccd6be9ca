package com.belrozo.videobox.provider.navigation

import android.net.Uri
import android.os.Bundle
import us.zoom.bridge.core.interfaces.NavigationCallback

/**
 * A navigation request: the target uri, the extras passed along, the mode (1: the target needs
 * a signed-in user), the request code and the intent flags the target is started with; the
 * callback hears a uri that names no page, the result listener follows the page's navigation, the
 * transition is the page's anim type and the options are its activity options.
 */
class NavigationModel(
    val uri: Uri,
    val extras: Bundle?,
    val mode: Int,
    val requestCode: Int,
    val launchFlags: Int,
    val callback: NavigationCallback? = null,
    val resultListener: NavigationCallback? = null,
    val transition: Int = -1,
    val options: Bundle? = null,
)
