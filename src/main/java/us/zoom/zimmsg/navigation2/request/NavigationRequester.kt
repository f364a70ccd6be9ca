package us.zoom.zimmsg.navigation2.request

import us.zoom.zimmsg.navigation2.model.NullKeyDataRequest
import us.zoom.zmsg.navigation2.base.request.BundleKeyRequest

/**
 * The navigation request to the notification settings page; its provider registers it with
 * NavManager.
 */
interface NavigationRequester : BundleKeyRequest<NullKeyDataRequest>
