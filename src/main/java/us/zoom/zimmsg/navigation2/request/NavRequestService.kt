package us.zoom.zimmsg.navigation2.request

import us.zoom.zimmsg.navigation2.model.NullKeyFetchRequest
import us.zoom.zmsg.navigation2.base.request.OptionalKeyRequest

/**
 * The navigation request to the about page; its provider registers it with NavManager.
 */
interface NavRequestService : OptionalKeyRequest<NullKeyFetchRequest>
