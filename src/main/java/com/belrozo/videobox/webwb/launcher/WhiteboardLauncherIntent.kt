package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.webwb.dialog.WbOpenTypeActionSheet
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt

object WhiteboardLauncherIntent : WebWbLauncherIntent() {

    /**
     * If a whiteboard can be created, the user first chooses between starting
     * a new whiteboard share and opening the existing one. Otherwise all normal
     * shares are stopped and the whiteboard is opened.
     */
    override fun launch(fromStart: Boolean, activity: FragmentActivity) {
        if (MeetingWebWbUtilsKt.canCreateWebViewWhiteboard()) {
            // show may return null, and then no listener is set and nothing else happens.
            WbOpenTypeActionSheet.show(activity.supportFragmentManager)?.apply {
                setmListener(object : WbOpenTypeActionSheet.OnTypeSelectedListener {
                    override fun onTypeSelected(action: Int) {
                        // Any choice stops normal shares first, even an action code that matches
                        // neither branch.
                        stopAllNormalShares()

                        when (action) {
                            154 -> startWhiteboardShare(activity)
                            155 -> openWhiteboard(activity)
                        }
                    }
                })
            }
        } else {
            stopAllNormalShares()
            openWhiteboard(activity)
        }
    }
}
