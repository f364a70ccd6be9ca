/*
 * Reports the messenger entry as enabled when the messenger module reports that a messenger is
 * present, checked on each read.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zimmsg.module.ZmMessengerModule

@StabilityInferred(parameters = 1)
class ZoomMessengerFeature : NavigationFeature {
    override val isEnabled get() = ZmMessengerModule.getInstance().hasZoomMessenger()
}
