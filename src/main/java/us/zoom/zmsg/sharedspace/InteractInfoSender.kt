/*
 * Builds a chat interaction tracking record and sends it through the messenger instance.
 * sendInteractInfo fills fixed numeric codes for product, source, feature, event type, location
 * and name. It adds the error reason only when one is given and attaches entity info from
 * buildChatEntityInfo. The serialized protobuf bytes then go to sendChatInteractInfo.
 */
package us.zoom.zmsg.sharedspace

import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.util.ChatEventTrackingUtils

class InteractInfoSender {

    companion object {
        @JvmStatic
        fun sendInteractInfo(
            inst: MessengerInstance?,
            sessionId: String?,
            errorReason: String?
        ) {
            // A null instance sends nothing.
            inst?:return

            inst.sendChatInteractInfo(
                ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(37)
                .setEventType(2)
                .setEventLocation(48)
                .setEventName(149)
                .apply { if (errorReason != null) setErrorReason(errorReason) }
                .setChatEntityInfo(buildChatEntityInfo(inst, sessionId)).build().toByteArray())
        }

        private fun buildChatEntityInfo(inst: MessengerInstance, sessionId: String?): ZMsgProtos.ChatEntityInfo {

            // A null or empty session id gets fixed chat source and type codes. Otherwise
            // ChatEventTrackingUtils builds the entity info from the session.
            if (StringUtils.isEmptyOrNull(sessionId)) {
                return ZMsgProtos.ChatEntityInfo.newBuilder()
                    .setChatSource(6)
                    .setChatType(6)
                    .build()
            }

            return ChatEventTrackingUtils.buildSessionEntityInfo(inst, sessionId)
        }
    }
}
