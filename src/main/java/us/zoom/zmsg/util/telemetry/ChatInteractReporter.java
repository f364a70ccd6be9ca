/*
 * Sends chat interaction telemetry. Each static method first fills a ZMsgProtos.ChatInteractInfo
 * builder through newInteractInfoBuilder, which sets product, source, feature, sub-feature and
 * event type. It then calls buildInteractInfo, which adds event location and event name and builds
 * the message. The message is serialized with toByteArray and passed to
 * MessengerInstance.trackChatInteractInfo. Every method here uses product 1, feature 21 and event
 * type 4, so the methods differ only in source, sub-feature, location and name, some of which the
 * caller supplies. No state is kept between calls, and calls may come in any order.
 */
package us.zoom.zmsg.util.telemetry;

import static us.zoom.zmsg.util.telemetry.ChatInteractInfoBuilder.buildInteractInfo;
import static us.zoom.zmsg.util.telemetry.ChatInteractInfoFactory.newInteractInfoBuilder;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Holds only static methods with codes fixed per method, so editing one number changes what every
 * caller of that method reports.
 */
public class ChatInteractReporter {

    /**
     * Only the source comes from the caller: sendEventWithSource(m, 7) sends product 1, source 7,
     * feature 21, sub-feature 3, type 4, location 122, name 246.
     */
    public static void sendEventWithSource(@Nullable final MessengerInstance messengerInstance, int eventSource){
        // The arguments to newInteractInfoBuilder are positional (product, source, feature,
        // sub-feature, event type), so swapping two ints still compiles but reports a different
        // record.
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 21, 3, 4),
                122,
                246
        );
        // The message is encoded before the null check, so the bytes are built even when nothing
        // will be sent.
        final byte[] payload = interactInfo.toByteArray();
        // A null messenger drops the event silently, and the caller gets no signal that nothing
        // was tracked.
        if (messengerInstance != null){
            messengerInstance.trackChatInteractInfo(payload);
        }

    }

    /**
     * Fixed record with no caller input besides the messenger: source 61, sub-feature 4, location
     * 124, name 302.
     */
    public static void sendPrivateChatEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 61, 21, 4, 4),
                124,
                302
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null){
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 65, sub-feature 3, location 114, name 303.
     */
    public static void sendMeetingEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 65, 21, 3, 4),
                114,
                303
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null){
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 35, sub-feature 2, location 84, name 260; sendBookmarkEvent shares this source and
     * sub-feature but sends location 80 and name 259.
     */
    public static void sendLegacyEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 35, 21, 2, 4),
                84,
                260
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * The caller gives the source, with sub-feature 2, location fixed at 3 and name 239, so
     * sendEventBySource(m, 40) reports source 40, location 3, name 239.
     */
    public static void sendEventBySource(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 21, 2, 4),
                3,
                239
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Here the caller's int becomes the event location, not the source; source stays 61,
     * sub-feature 3, name 258, so passing 5 yields location 5.
     */
    public static void sendEventByType(@Nullable final MessengerInstance messengerInstance, int eventLocation){
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 61, 21, 3, 4),
                eventLocation,
                258
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Both source and location come from the caller, with sub-feature 4 and name 294;
     * sendEventWithName builds the same record except for name 293.
     */
    public static void sendEventWithLocation(
            @Nullable final MessengerInstance messengerInstance,
            int eventSource,
            int eventLocation
    ){
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 21, 4, 4),
                eventLocation,
                294
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Same inputs and sub-feature 4 as sendEventWithLocation; only the event name, 293, tells the
     * two records apart.
     */
    public static void sendEventWithName(@Nullable final MessengerInstance messengerInstance, int eventSource, int eventLocation) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 21, 4, 4),
                eventLocation,
                293
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 60, sub-feature 2, location 117, name 253.
     */
    public static void sendAuxEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 60, 21, 2, 4),
                117,
                253
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 39, sub-feature 3, location 77, name 257; sendMentionEvent also uses location 77 but
     * differs in source 38, sub-feature 2 and name 256.
     */
    public static void sendFileEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 39, 21, 3, 4),
                77,
                257
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Pin, unpin and forward share source 66 and sub-feature 5; this one sends location 116, name
     * 301.
     */
    public static void sendPinEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 66, 21, 5, 4),
                116,
                301
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Same source 66 and sub-feature 5 as sendPinEvent; location 126 and name 300 are what
     * distinguish it.
     */
    public static void sendUnpinEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 66, 21, 5, 4),
                126,
                300
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 35, sub-feature 2, location 80, name 259.
     */
    public static void sendBookmarkEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 35, 21, 2, 4),
                80,
                259
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 61, sub-feature 2, location 119, name 242; the name alone does not identify the
     * event, since MessageEventReporter.sendReactionAddEvent also sends 242 under feature 15.
     */
    public static void sendReplyEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 61, 21, 2, 4),
                119,
                242
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 66 and sub-feature 5 as in pin and unpin, with location 115 and name 299.
     */
    public static void sendForwardEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 66, 21, 5, 4),
                115,
                299
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 63, sub-feature 2, location 120, name 254.
     */
    public static void sendEditEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 63, 21, 2, 4),
                120,
                254
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 61 and sub-feature 2, as in sendReplyEvent; location 118 and name 255 set it apart.
     */
    public static void sendDeleteEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 61, 21, 2, 4),
                118,
                255
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 67, sub-feature 4, location fixed at 3, name 292.
     */
    public static void sendMarkReadEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 67, 21, 4, 4),
                3,
                292
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 33, sub-feature 3, location 3, name 291; sendMarkReadEvent shares location 3 but
     * differs in every other varying field.
     */
    public static void sendMarkUnreadEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 33, 21, 3, 4),
                3,
                291
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null){
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 38, sub-feature 2, location 77, name 256.
     */
    public static void sendMentionEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 38, 21, 2, 4),
                77,
                256
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 64, sub-feature 5, location 127, name 298.
     */
    public static void sendTranslateEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 64, 21, 5, 4),
                127,
                298
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 64, as in sendTranslateEvent, but with sub-feature 3, location 123 and name 297.
     */
    public static void sendSnoozeEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 64, 21, 3, 4),
                123,
                297
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 61, sub-feature 2; location 128, name 304: a group made from the contact picker.
     */
    public static void reportMakeGroup(@Nullable final MessengerInstance messengerInstance) {
        // The record shares source 61 and sub-feature 2 with sendReplyEvent and sendDeleteEvent,
        // so only location and name distinguish it.
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 61, 21, 2, 4),
                128,
                304
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 61, sub-feature 2; location 129, name 305: contacts added to a group from the picker.
     */
    public static void reportAddBuddiesToGroup(@Nullable final MessengerInstance messengerInstance) {
        // Differs from reportMakeGroup's record only in location and name, 129 and 305 against 128
        // and 304.
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 61, 21, 2, 4),
                129,
                305
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }
}
