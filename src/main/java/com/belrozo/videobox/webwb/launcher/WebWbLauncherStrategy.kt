package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import us.zoom.module.api.zoomdocs.IConfZoomDocsService

/**
 * This interface defines the basic methods for launching WebWb (Web-based whiteboard). It provides
 * predefined behaviors for different launch scenarios. Each launcher can have its own prepare, check, and launch method.
 */
interface WebWbLauncherStrategy {
    /**
     * Executes the actual launch logic for WebWb.
     *
     * @param fromStart The flag observed from the dialog view model.
     * @param activity The activity context for UI interactions.
     */
    fun launch(fromStart: Boolean, activity: FragmentActivity)

    /**
     * Checks whether WebWb can be launched in the current context.
     *
     * @param activity The activity context for UI interactions.
     * @return true if WebWb can be launched, false otherwise.
     */
    fun checkCanLaunch(activity: FragmentActivity): Boolean


    // Stops the current Zoom Docs info before launching.
    fun prepare() {
        // Passes false to stop; subclasses may override this step, as the whiteboard share
        // launcher does with true.
        ServiceLocator.getService(IConfZoomDocsService::class.java)?.stopDocsShare(false)
    }
}
