/*
 * Reports chat interaction telemetry. Each send method takes a messenger instance and builds a
 * ChatInteractInfo protobuf from a fixed set of five integer codes. It marks the message with
 * event type 2, attaches a chat entity info, serializes it to bytes and passes the bytes to that
 * instance's trackChatInteractInfo. The nested ChatEventBuilder object does the real work, and the
 * companion object only forwards static calls to it. Base events never carry a session, so they
 * always get the fallback entity info, while session events pass their id to the shared
 * buildChatEntityInfo helper. No fields hold state between calls, so the methods can be called in
 * any order.
 */
package us.zoom.zmsg.draft

import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.util.ChatEventTrackingUtils
import us.zoom.zmsg.util.telemetry.ChatInteractInfoFactory

/**
 * The class has no instance members, so it is never needed as an object. Callers reach the methods
 * either through the companion's static forwarders or through the sender field.
 */
class ChatEventSender {

    object ChatEventBuilder {

        @JvmStatic
        fun sendBaseEvent1(inst: MessengerInstance?) {
            // With a null instance, nothing is built or serialized and the call returns silently.
            // A missing messenger therefore drops the event instead of throwing.
            inst?.let {
                // The five integers go to ChatInteractInfoFactory positionally, and the returned
                // builder is then filled further inside apply. This tuple differs from
                // sendBaseEvent6's (1, 28, 9, 28, 57) only in its last value.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 28, 58
                ).apply {
                    // Every method in this object sets event type 2, including sendInteractEvent,
                    // which skips the factory.
                    setEventType(2)
                    // Passing sessionId = null forces buildChatEntityInfo into its fallback branch
                    // for every base event, regardless of the instance.
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                // The tracker receives the serialized bytes, not the message object, so any field
                // set after toByteArray would not be reported.
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent1(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // Session events 1, 4, 5, 7 and 12 all share the prefix 1, 29, 9, 37 and differ
                // only in the final value (70, 71, 67, 66, 72). A slip in that one number silently
                // reports a different event.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 37, 70
                ).apply {
                    setEventType(2)
                    // The caller's sessionId is passed through unchanged. A null or empty id still
                    // yields the fallback entity info, not an error.
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent2(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // This tuple and sendSessionEvent9's differ only in the last value, 69 here
                // against 68 there.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 2, 30, 69
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent3(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // sendSessionEvent3 and sendSessionEvent13 share 1, 29, 9, 34 and differ only in
                // the last value, 64 here against 63.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 34, 64
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent4(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 37, 71
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent5(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 37, 67
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent6(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // This differs from sendSessionEvent7 only in the fourth value, 36 here against 37
                // there.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 36, 66
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        // Without a session id, an entity info with source and type 6 is reported.
        private fun buildChatEntityInfo(
            inst: MessengerInstance?,
            sessionId: String?
        ): ZMsgProtos.ChatEntityInfo {
            // For example, sessionId null or "" takes this branch and returns a fresh entity info
            // with chat source 6 and chat type 6, so inst is ignored. An id such as "abc" goes to
            // ChatEventTrackingUtils instead. The decision rests on what StringUtils.isEmptyOrNull
            // reports.
            return if (StringUtils.isEmptyOrNull(sessionId)) {
                // A new message is built on every call, so no entity info object is shared between
                // events.
                ZMsgProtos.ChatEntityInfo.newBuilder().apply {
                    setChatSource(6)
                    setChatType(6)
                }.build()
            } else {
                // inst keeps its nullable type here even though every caller in this object has
                // already checked it for null inside let. How the session entity info is filled is
                // left entirely to ChatEventTrackingUtils.
                ChatEventTrackingUtils.buildSessionEntityInfo(inst, sessionId)
            }
        }

        @JvmStatic
        fun sendBaseEvent2(inst: MessengerInstance?) {
            inst?.let {
                // sendBaseEvent2, sendBaseEvent3 and sendBaseEvent5 share 1, 28, 9, 29 and differ
                // only in the last value (59, 61, 60).
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 29, 59
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendBaseEvent3(inst: MessengerInstance?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 29, 61
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendBaseEvent4(inst: MessengerInstance?) {
            inst?.let {
                // Unlike the other base events, which pass 28 as the second value, this one passes
                // 29, the value the session events use.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 27, 65
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendBaseEvent5(inst: MessengerInstance?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 29, 60
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendBaseEvent6(inst: MessengerInstance?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 28, 57
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendBaseEvent7(inst: MessengerInstance?) {
            inst?.let {
                // This is the only base event whose third value is 8. The other base events pass
                // 9.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 8, 25, 52
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId = null))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent7(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 37, 66
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent8(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // sendSessionEvent8, like sendSessionEvent2 and sendSessionEvent9, passes 2 as the
                // third value instead of the 9 most session events use.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 2, 35, 65
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent9(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 2, 30, 68
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent10(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // sendSessionEvent10 is the only method here passing 6 as the third value.
                // sendSessionEvent11 shares its last value, 62, but differs in the third and
                // fourth.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 6, 33, 62
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent11(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 26, 62
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent12(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 37, 72
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent13(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 29, 9, 34, 63
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent14(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // Session events 14, 15 and 16 use 28 as the second value, like the base events,
                // though they still take a caller-supplied sessionId.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 26, 56
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent15(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                // This differs from sendSessionEvent16 only in the fourth value, 27 here against
                // 26 there.
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 27, 55
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendSessionEvent16(inst: MessengerInstance?, sessionId: String?) {
            inst?.let {
                val serializedData = ChatInteractInfoFactory.buildChatInteractInfo(
                    1, 28, 9, 26, 55
                ).apply {
                    setEventType(2)
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                it.trackChatInteractInfo(serializedData)
            }
        }

        @JvmStatic
        fun sendInteractEvent(
            inst: MessengerInstance?,
            sessionId: String?
        ) {
            inst?.let {
                // Unlike the other methods, this one builds ChatInteractInfo directly and sets the
                // codes by named properties, so the factory is not involved. The event is still
                // marked with type 2 and serialized the same way before tracking.
                val serializedData = ZMsgProtos.ChatInteractInfo.newBuilder().apply {
                    setEventType(2)
                    featureName = 28
                    productType = 1
                    eventSource = 9
                    eventLocation = 26
                    eventName = 54
                    // The entity info is attached after the codes. Both are set before build(), so
                    // the order within apply does not change the serialized bytes.
                    setChatEntityInfo(buildChatEntityInfo(inst, sessionId))
                }.build().toByteArray()
                // As in the factory-based methods, a null instance skips this call and nothing is
                // tracked.
                it.trackChatInteractInfo(serializedData)
            }
        }
    }

    /**
     * The companion exists so Java code can write ChatEventSender.sendXxx(...) without naming the
     * nested object. Each method only forwards its arguments.
     */
    companion object {
        @JvmField
        val sender = ChatEventBuilder

        @JvmStatic
        fun sendBaseEvent1(inst: MessengerInstance?) {
            // Forwarding adds no checks. A null instance is handled inside ChatEventBuilder, which
            // then reports nothing.
            sender.sendBaseEvent1(inst)
        }

        @JvmStatic
        fun sendSessionEvent1(inst: MessengerInstance?, sessionId: String?) {
            // sessionId is forwarded as received, including null or empty, which the builder maps
            // to the fallback entity info.
            sender.sendSessionEvent1(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent2(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent2(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent3(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent3(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent4(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent4(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent5(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent5(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent6(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent6(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent7(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent7(inst, sessionId)
        }

        @JvmStatic
        fun sendBaseEvent2(inst: MessengerInstance?) {
            // The companion lists its forwarders in a different order than the object, but each
            // one calls the object method of the same name.
            sender.sendBaseEvent2(inst)
        }

        @JvmStatic
        fun sendBaseEvent3(inst: MessengerInstance?) {
            sender.sendBaseEvent3(inst)
        }

        @JvmStatic
        fun sendBaseEvent4(inst: MessengerInstance?) {
            sender.sendBaseEvent4(inst)
        }

        @JvmStatic
        fun sendBaseEvent5(inst: MessengerInstance?) {
            sender.sendBaseEvent5(inst)
        }

        @JvmStatic
        fun sendBaseEvent6(inst: MessengerInstance?) {
            sender.sendBaseEvent6(inst)
        }

        @JvmStatic
        fun sendBaseEvent7(inst: MessengerInstance?) {
            sender.sendBaseEvent7(inst)
        }

        @JvmStatic
        fun sendSessionEvent8(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent8(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent9(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent9(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent10(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent10(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent11(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent11(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent12(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent12(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent13(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent13(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent14(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent14(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent15(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent15(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent16(inst: MessengerInstance?, sessionId: String?) {
            sender.sendSessionEvent16(inst, sessionId)
        }

        @JvmStatic
        fun sendSessionEvent17(inst: MessengerInstance?, sessionId: String?) {
            // This is the only forwarder whose name differs from its target. sendSessionEvent17
            // calls sendInteractEvent, which fills the message itself instead of using
            // ChatInteractInfoFactory.
            sender.sendInteractEvent(inst, sessionId)
        }
    }
}
