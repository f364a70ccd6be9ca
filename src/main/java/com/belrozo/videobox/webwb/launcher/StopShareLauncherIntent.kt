package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt

object StopShareLauncherIntent : WebWbLauncherIntent() {

    /**
     * Stops all normal shares and then shares the existing whiteboard.
     */
    override fun launch(fromStart: Boolean, activity: FragmentActivity) {
        // Normal shares stop first so the existing whiteboard can be shared in their place.
        stopAllNormalShares()
        MeetingWebWbUtilsKt.shareExistedWhiteboard()
    }
}
