/*
 * Resolves registered services by class for channel meeting entries.
 */
package com.belrozo.videobox.channelmeeting

import androidx.fragment.app.Fragment

import us.zoom.bridge.BridgeHolder
import us.zoom.bridge.template.IZmService
import us.zoom.libtools.services.ServiceRegistry

object ChannelMeetingUtils {
    /**
     * Throws NullPointerException when no bridge instance exists; otherwise returns the registry
     * entry for serviceClass, or null.
     */
    fun getService(
        fragment: Fragment,
        paramName: String,
        serviceClass: Class<*>
    ): IZmService? {
        // the bridge instance must exist before the lookup
        BridgeHolder.getInstance()!!
        return ServiceRegistry.getInstance().get(serviceClass) as IZmService?
    }
}
