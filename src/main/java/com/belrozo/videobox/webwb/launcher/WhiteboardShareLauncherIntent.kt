/*
 * Launches a new whiteboard share: launch stops normal shares before starting it.
 */
package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import us.zoom.module.api.zoomdocs.IConfZoomDocsService

object WhiteboardShareLauncherIntent : WebWbLauncherIntent() {

    /**
     * Stops all normal shares and starts a new whiteboard share.
     */
    override fun launch(fromStart: Boolean, activity: FragmentActivity) {
        stopAllNormalShares()
        startWhiteboardShare(activity)
    }

    override fun prepare() {
        // Unlike the default prepare, which passes false, this passes true when stopping a Zoom
        // Docs share.
        ServiceLocator.getService(IConfZoomDocsService::class.java)?.stopDocsShare(true)
    }
}
