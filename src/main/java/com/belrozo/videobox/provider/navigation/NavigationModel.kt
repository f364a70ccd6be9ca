package com.belrozo.videobox.provider.navigation

import android.net.Uri
import android.os.Bundle

/**
 * A navigation request: the target uri, the extras passed along, the mode (1: the target needs
 * a signed-in user), the request code and the intent flags the target is started with.
 */
class NavigationModel(
    val uri: Uri,
    val extras: Bundle?,
    val mode: Int,
    val requestCode: Int,
    val launchFlags: Int,
)
