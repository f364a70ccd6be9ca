/*
 * Immutable value holder implementing IndicateItem that bundles ids, a result flag, the chat
 * session and message, and an optional EventRunnable.
 */
package com.belrozo.videobox.model.indicate

import us.zoom.core.event.EventRunnable
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

data class RevokeModel(
    val sessionId: String?,
    val guid: String?,
    val svr: Long,
    val threadSvr: Long,
    val result: Boolean,
    val session: ZoomChatSession?,
    val msg: ZoomMessage?,
    val action: EventRunnable?,
    val msgComponentType: Int
) : IndicateItem
