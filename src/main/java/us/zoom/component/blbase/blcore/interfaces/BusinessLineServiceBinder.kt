/*
 * Declares how a business line binds to and unbinds from a named service, reporting connection
 * events through callbacks.
 */
package us.zoom.component.blbase.blcore.interfaces

import android.content.ComponentName
import android.content.Context
import android.os.IBinder

/**
 * Binds to a service.
 */
internal interface BusinessLineServiceBinder {
    /**
     * Either callback may be null when the caller does not need that event.
     */
    fun bindService(
        appCtx: Context,
        serviceName: String,
        onConnected: ((ComponentName?, IBinder?) -> Unit)?,
        onDisconnected: ((ComponentName?) -> Unit)?
    ): Boolean
    /**
     * unbind the service
     */
    fun disconnect(appCtx: Context): Boolean
}
