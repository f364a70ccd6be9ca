package com.belrozo.videobox.utils.meeting

import android.content.res.Configuration
import us.zoom.libtools.ZmBaseApplication

/**
 * The screen's current orientation as the event tracking names it: "landscape" or "portrait".
 */
object ScreenOrientationUtils {

    @JvmStatic
    fun getCurrentScreenOrientation(): String {
        val orientation = ZmBaseApplication.getAppContext()?.resources?.configuration?.orientation
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
    }
}
