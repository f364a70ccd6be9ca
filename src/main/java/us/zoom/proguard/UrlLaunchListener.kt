package us.zoom.proguard

import us.zoom.zmsg.deeplink.DeepLinkModel
import us.zoom.zmsg.msgapp.model.ChatProtEventType
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode

/**
 * Hears how a launched link ended: the engine's event, the decoded link and the error code (each may be null).
 */
fun interface UrlLaunchListener {
    fun onUrlLaunch(type: ChatProtEventType?, deepLinkModel: DeepLinkModel?, code: UrlLaunchErrorCode?)
}
