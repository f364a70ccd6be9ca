package us.zoom.zimmsg.navigation2.request

import us.zoom.zimmsg.navigation2.model.NullKeyLoadRequest
import us.zoom.zmsg.navigation2.base.request.AnnotatedKeyRequest

/**
 * The navigation request to the team chat settings page; its provider registers it with
 * NavManager.
 */
interface ChatNavRequest : AnnotatedKeyRequest<NullKeyLoadRequest>
