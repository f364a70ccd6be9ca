package com.belrozo.videobox.channelmeeting

import androidx.fragment.app.Fragment

import us.zoom.bridge.BridgeHolder
import us.zoom.bridge.core.ServiceRegistry
import us.zoom.bridge.template.ServiceTemplate

object ChannelMeetingUtils {
    fun getService(
        fragment: Fragment,
        paramName: String,
        serviceClass: Class<*>
    ): ServiceTemplate? {
        // the bridge instance must exist before the lookup
        BridgeHolder.getInstance()!!
        return ServiceRegistry.findService(serviceClass)
    }
}
