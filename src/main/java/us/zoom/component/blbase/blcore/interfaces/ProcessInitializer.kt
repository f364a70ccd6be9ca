package us.zoom.component.blbase.blcore.interfaces

import android.content.Context

/**
 * Initializes a newly started process.
 */
interface ProcessInitializer {
    /**
     * ptServiceName names the service this process is set up for.
     */
    fun initializeForNewProcess(appCtx: Context, ptServiceName: String)
}
