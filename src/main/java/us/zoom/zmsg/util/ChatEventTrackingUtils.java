/*
 * Builds analytics records for chat interactions as ZMsgProtos.ChatInteractInfo messages and hands
 * their serialized bytes to MessengerInstance.sendChatInteractInfo. Most senders hard-code the six
 * numeric codes (event name, feature, source, location, type, product). They differ in those
 * literals, in which boolean flag picks between two codes, and in whether a chat entity, message
 * entity, bot info or context string is attached. The generic senders funnel through
 * sendFullEvent. The build methods fill the attached entities by looking up the session, group,
 * message and files through the messenger, and return a partly or wholly empty record at the first
 * lookup that fails. Every sender builds its record before checking the messenger, so a null
 * messenger means nothing is sent, and the class holds no mutable state.
 */
package us.zoom.zmsg.util;

import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiFormatHelper;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ChatEventTrackingUtils {
    /**
     * Log tag for the message builders when an indent style item's value cannot be parsed as a
     * number.
     */
    public static final String CHAT_EVENT_TAG = "ChatEventTrackingUtils";

    /**
     * General sender that the positional wrappers below delegate to. The six ints are always
     * written, in the order eventName, featureName, eventSource, eventLocation, eventType,
     * productType, and callers passing bare literals must keep that order.
     */
    public static void sendFullEvent(
            @Nullable MessengerInstance messengerInstance, int eventName, int featureName,
            int eventSource, int eventLocation, int eventType, int productType,
            @Nullable String eventContext, @Nullable ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @Nullable ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        ZMsgProtos.ChatInteractInfo.Builder chatInteractInfo = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setEventName(eventName)
                .setFeatureName(featureName)
                .setEventSource(eventSource)
                .setEventLocation(eventLocation)
                .setEventType(eventType)
                .setProductType(productType);
        // Generated protobuf setters throw NullPointerException on null, so each optional part is
        // set only when present and otherwise keeps its default.
        if (eventContext != null) {
            chatInteractInfo.setEventContext(eventContext);
        }
        if (chatEntityInfo != null) {
            chatInteractInfo.setChatEntityInfo(chatEntityInfo);
        }
        if (chatMessageEntityInfo != null) {
            chatInteractInfo.setChatMessageEntityInfo(chatMessageEntityInfo);
        }

        // The record is serialized even without a messenger; when the messenger is null the bytes
        // are dropped and the call does nothing.
        byte[] bytes = chatInteractInfo.build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Sends only the six codes; the context, chat entity and message entity all stay unset.
     */
    public static void sendRawEvent(
            @Nullable MessengerInstance messengerInstance, int eventName, int featureName,
            int eventSource, int eventLocation, int eventType, int productType) {
        sendFullEvent(messengerInstance, eventName, featureName, eventSource, eventLocation, eventType, productType, null, null, null);
    }

    /**
     * Like sendRawEvent but attaches a chat entity; a null entity is left out by sendFullEvent
     * rather than rejected.
     */
    public static void sendEntityEvent(
            @Nullable MessengerInstance messengerInstance, int eventName, int featureName,
            int eventSource, int eventLocation, int eventType, int productType,
            @Nullable ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        sendFullEvent(messengerInstance, eventName, featureName, eventSource, eventLocation, eventType, productType, null, chatEntityInfo, null);
    }

    /**
     * Attaches both entities, either of which may be null and is then omitted; no context string
     * is sent.
     */
    public static void sendEntityMessageEvent(
            @Nullable MessengerInstance messengerInstance, int eventName, int featureName,
            int eventSource, int eventLocation, int eventType, int productType,
            @Nullable ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @Nullable ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        sendFullEvent(messengerInstance, eventName, featureName, eventSource, eventLocation, eventType, productType, null, chatEntityInfo, chatMessageEntityInfo);
    }

    public static void sendSourcedEvent(
            @Nullable MessengerInstance messengerInstance,
            int eventName, int eventSource, int eventLocation) {
        // Feature 44, type 2 and product 1 are fixed here, so callers choose only the event name,
        // source and location.
        sendFullEvent(messengerInstance, eventName, 44, eventSource, eventLocation, 2, 1, null, null, null);
    }

    /**
     * Fixed record with no entity info; only the presence of a messenger changes what happens.
     */
    public static void sendEventNameOnly(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setEventName(15)
                .setFeatureName(8)
                .setEventSource(1)
                .setEventLocation(1)
                .setEventType(4)
                .setProductType(1)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Same source, location, type and product as sendEventNameOnly, but feature 17 and event name
     * 36. The order of the builder calls does not change the serialized bytes.
     */
    public static void sendEventOnly(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(17)
                .setEventType(4)
                .setEventLocation(1)
                .setEventName(36)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Shares feature 15 and location 14 with sendReactionEvent; only the event name (32 here, 33
     * there) tells the two records apart.
     */
    public static void sendBookmarkEvent(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(15)
                .setEventType(4)
                .setEventLocation(14)
                .setEventName(32)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Identical to sendBookmarkEvent except for event name 33.
     */
    public static void sendReactionEvent(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(15)
                .setEventType(4)
                .setEventLocation(14)
                .setEventName(33)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Feature 15 again, but at location 13 with event name 31 and no entity info.
     */
    public static void sendFeatureFifteenEvent(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(15)
                .setEventType(4)
                .setEventLocation(13)
                .setEventName(31)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * The flag only chooses the event source, 5 when true and 6 when false; feature 16, location
     * 15 and event name 26 are fixed. The entity is set without a null check, so a null one makes
     * the protobuf setter throw.
     */
    public static void sendPinEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(isMessage ? 5 : 6)
                .setFeatureName(16)
                .setEventType(4)
                .setEventLocation(15)
                .setEventName(26)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Same codes as sendPinEvent except event name 25; the flag again switches the source between
     * 5 and 6.
     */
    public static void sendPinnedToggleEvent(
            @Nullable MessengerInstance messengerInstance, boolean is1To1,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(is1To1 ? 5 : 6)
                .setFeatureName(16)
                .setEventType(4)
                .setEventLocation(15)
                .setEventName(25)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Feature 14 and location 12 group this with the reply, mention, private-mode, location-toggle
     * and source-toggle senders. Its event name 26 is also used by sendPinEvent, but there under
     * feature 16, so the feature code separates them.
     */
    public static void sendForwardEvent(
            @Nullable MessengerInstance messengerInstance, boolean is1To1,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(is1To1 ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(26)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Feature 14, location 12, event name 27; the source is 5 for a true flag, otherwise 6, and
     * the entity is required.
     */
    public static void sendReplyEvent(
            @Nullable MessengerInstance messengerInstance, boolean is1To1,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(is1To1 ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(27)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 24 under feature 14; sendPlaybackEvent reuses 24 under feature 16 and location
     * 15.
     */
    public static void sendMentionEvent(
            @Nullable MessengerInstance messengerInstance, boolean is1To1,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(is1To1 ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(24)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 30 under feature 14 and location 12, with the entity required and the source
     * chosen by the flag.
     */
    public static void sendPrivateModeEvent(
            @Nullable MessengerInstance messengerInstance, boolean is1To1,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(is1To1 ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(30)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Fixed record with event name 1 and feature 2, source and location 1, and no entity info.
     */
    public static void sendNameOnlyEvent(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setEventName(1)
                .setFeatureName(2)
                .setEventSource(1)
                .setEventLocation(1)
                .setEventType(4)
                .setProductType(1)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Fixed record with feature 9 and event name 16; nothing is attached.
     */
    public static void sendFeatureNineEvent(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(9)
                .setEventType(4)
                .setEventLocation(1)
                .setEventName(16)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * The caller picks the event name. The entity comes from buildBaseEntityInfo, which carries no
     * session id and is empty when the messenger or its ZoomMessenger is missing.
     */
    public static void sendCountEvent(@Nullable MessengerInstance messengerInstance, int eventName) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(5)
                .setFeatureName(34)
                .setEventType(2)
                .setEventLocation(40)
                .setEventName(eventName)
                .setChatEntityInfo(buildBaseEntityInfo(messengerInstance))
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Same feature 16 and location 15 as sendPinEvent, with event name 35.
     */
    public static void sendModeEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(isMessage ? 5 : 6)
                .setFeatureName(16)
                .setEventType(4)
                .setEventLocation(15)
                .setEventName(35)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Here the flag moves the location, not the source: 10 when true, 11 when false, with source
     * fixed at 2 and event name 34.
     */
    public static void sendFeatureSixteenEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(16)
                .setEventType(4)
                .setEventLocation(isMessage ? 10 : 11)
                .setEventName(34)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * The flag switches two codes at once: true sends event name 3 with feature 4, and false sends
     * event name 2 with feature 3.
     */
    public static void sendSourceNameEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setEventName(isMessage ? 3 : 2)
                .setFeatureName(isMessage ? 4 : 3)
                .setEventSource(2)
                .setEventLocation(5)
                .setEventType(4)
                .setProductType(1)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * The flag picks the event name, 20 when true and 48 when false; source 1, feature 13 and
     * location 3 are fixed.
     */
    public static void sendNamedToggleEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(13)
                .setEventType(4)
                .setEventLocation(3)
                .setEventName(isMessage ? 20 : 48)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 24 under feature 16 and location 15, with the source 5 or 6 by the flag.
     */
    public static void sendPlaybackEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(isMessage ? 5 : 6)
                .setFeatureName(16)
                .setEventType(4)
                .setEventLocation(15)
                .setEventName(24)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 29 under feature 14 and location 12.
     */
    public static void sendLocationToggleEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(isMessage ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(29)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Location 10 or 11 by the flag, with source 2, feature 14 and event name 23.
     */
    public static void sendChatSourceEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(isMessage ? 10 : 11)
                .setEventName(23)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Fixed record with feature 6 and event name 13.
     */
    public static void sendFeatureSixEvent(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(6)
                .setEventType(4)
                .setEventLocation(1)
                .setEventName(13)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * The event name is the caller's, while source 8, feature 35 and location 5 are fixed; no
     * entity info is sent.
     */
    public static void sendValueEvent(@Nullable MessengerInstance messengerInstance, int eventName) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(8)
                .setFeatureName(35)
                .setEventType(4)
                .setEventLocation(5)
                .setEventName(eventName)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Derives the event name from two flags: existing and first gives 111, existing and not first
     * gives 110, and not existing gives 112 whatever isFirst is. For example, (true, false) sends
     * event 110 with feature 31, source 2 and location 38.
     */
    public static void sendDualModeEvent(
            @Nullable MessengerInstance messengerInstance, boolean existing, boolean isFirst) {
        int eventName;
        if (existing) {
            eventName = isFirst ? 111 : 110;
        } else {
            eventName = 112;
        }

        sendFullEvent(messengerInstance, eventName, 31, 2, 38, 4, 1, null, null, null);
    }

    /**
     * Same decision table as sendDualModeEvent shifted by three (114, 113, 115), sent at location
     * 39 instead of 38.
     */
    public static void sendDualStateEvent(
            @Nullable MessengerInstance messengerInstance, boolean existing, boolean isFirst) {
        int eventName;
        if (existing) {
            eventName = isFirst ? 114 : 113;
        } else {
            eventName = 115;
        }

        sendFullEvent(messengerInstance, eventName, 31, 2, 39, 4, 1, null, null, null);
    }

    /**
     * The eventContext argument serves only as the session id for buildSessionEntityInfo, and the
     * record's own eventContext field stays unset. If that session can't be found, the attached
     * entity is empty.
     */
    public static void sendLocatedEvent(
            @Nullable MessengerInstance messengerInstance, int eventName, int eventLocation,
            @Nullable String eventContext) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(38)
                .setEventType(2)
                .setEventLocation(eventLocation)
                .setEventName(eventName)
                .setChatEntityInfo(buildSessionEntityInfo(messengerInstance, eventContext))
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    public static void sendSessionEventWithContext(
            @Nullable MessengerInstance messengerInstance, int eventName,
            @Nullable String eventContext) {
        // The context string is used as a group session id, with isGroup forced to true. The
        // context passed to sendFullEvent is null, so the string is not sent as the record's
        // eventContext.
        sendFullEvent(messengerInstance, eventName, 30, 2, 5, 4, 1, null, buildGroupEntityInfo(messengerInstance, true, eventContext), null);
    }

    /**
     * Context and entity are both set unconditionally, so neither may be null; event name 9 at
     * location 8 with source 2 and feature 2.
     */
    public static void sendContextEntityEvent(
            @Nullable MessengerInstance messengerInstance, @NonNull String eventContext,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(2)
                .setEventType(4)
                .setEventLocation(8)
                .setEventName(9)
                .setEventContext(eventContext)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Carries context, chat entity and message entity. It differs from sendContextMessageEvent
     * only in event name (10 against 12), and from sendMessageEventPlain (11) also by carrying the
     * context.
     */
    public static void sendContextMessageWithInfo(
            @Nullable MessengerInstance messengerInstance, @NonNull String eventContext,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(2)
                .setEventType(4)
                .setEventLocation(9)
                .setEventName(10)
                .setEventContext(eventContext)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Same as sendContextMessageWithInfo but with event name 12; all three objects must be
     * non-null.
     */
    public static void sendContextMessageEvent(
            @Nullable MessengerInstance messengerInstance, @NonNull String eventContext,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(2)
                .setEventType(4)
                .setEventLocation(9)
                .setEventName(12)
                .setEventContext(eventContext)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * No context string; event name 11, with otherwise the same codes as the two context-message
     * senders above.
     */
    public static void sendMessageEventPlain(
            @Nullable MessengerInstance messengerInstance,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(1)
                .setFeatureName(2)
                .setEventType(4)
                .setEventLocation(9)
                .setEventName(11)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 28 under feature 16 and location 15, with both entities attached and the source
     * chosen by the flag.
     */
    public static void sendMessageLocationEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(isMessage ? 5 : 6)
                .setFeatureName(16)
                .setEventType(4)
                .setEventLocation(15)
                .setEventName(28)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Also event name 28, but under feature 14 and location 12, so feature and location
     * distinguish it from sendMessageLocationEvent.
     */
    public static void sendMessageSourceEvent(
            @Nullable MessengerInstance messengerInstance, boolean is1To1,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(is1To1 ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(28)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * One-flag overload: feature 12 and event name 19, with the location 10 or 11 by the flag.
     */
    public static void sendMessageFeatureEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(12)
                .setEventType(4)
                .setEventLocation(isMessage ? 10 : 11)
                .setEventName(19)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Two-flag overload under feature 13: isFile picks location 10 or 11, and success picks event
     * name 21 or 22. For example, isFile false and success true sends location 11 and event 21.
     */
    public static void sendMessageFeatureEvent(
            @Nullable MessengerInstance messengerInstance, boolean isFile, boolean success,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo,
            @NonNull ZMsgProtos.ChatMessageEntityInfo chatMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(13)
                .setEventType(4)
                .setEventLocation(isFile ? 10 : 11)
                .setEventName(success ? 21 : 22)
                .setChatEntityInfo(chatEntityInfo)
                .setChatMessageEntityInfo(chatMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 25 under feature 14 and location 12; sendPinnedToggleEvent uses 25 under feature
     * 16 and location 15.
     */
    public static void sendSourceToggleEvent(
            @Nullable MessengerInstance messengerInstance, boolean isMessage,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(isMessage ? 5 : 6)
                .setFeatureName(14)
                .setEventType(4)
                .setEventLocation(12)
                .setEventName(25)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Feature 25, location 23 and event name 49, with context and entity both required.
     */
    public static void sendContextNamedEvent(
            @Nullable MessengerInstance messengerInstance, @NonNull String eventContext,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(25)
                .setEventType(4)
                .setEventLocation(23)
                .setEventContext(eventContext)
                .setEventName(49)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Same as sendContextNamedEvent but with event name 50.
     */
    public static void sendContextSearchEvent(
            @Nullable MessengerInstance messengerInstance, @NonNull String eventContext,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(25)
                .setEventType(4)
                .setEventLocation(23)
                .setEventContext(eventContext)
                .setEventName(50)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * Event name 50 like sendContextSearchEvent, but feature 26 instead of 25.
     */
    public static void sendContextFeatureEvent(
            @Nullable MessengerInstance messengerInstance, @NonNull String eventContext,
            @NonNull ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setEventSource(2)
                .setFeatureName(26)
                .setEventType(4)
                .setEventLocation(23)
                .setEventContext(eventContext)
                .setEventName(50)
                .setChatEntityInfo(chatEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    /**
     * No event location is set, so that field keeps its protobuf default. The chat entity is
     * looked up from sessionId and is empty if the messenger, ZoomMessenger or session is missing;
     * the bot info must be non-null.
     */
    public static void sendBotEvent(
            @Nullable MessengerInstance messengerInstance, @Nullable String sessionId,
            @NonNull ZMsgProtos.ChatBotMessageEntityInfo chatBotMessageEntityInfo) {
        byte[] bytes = ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(1)
                .setFeatureName(61)
                .setEventType(2)
                .setEventSource(35)
                .setEventName(288)
                .setChatEntityInfo(buildSessionEntityInfo(messengerInstance, sessionId))
                .setBotEntityInfo(chatBotMessageEntityInfo)
                .build().toByteArray();
        if (messengerInstance != null) {
            messengerInstance.sendChatInteractInfo(bytes);
        }
    }

    // region Search
    public static void sendSearchEvent(@Nullable MessengerInstance messengerInstance) {
        // Positional codes: event 130, feature 24, source 7, location 41, type 4, product 1.
        sendFullEvent(messengerInstance, 130, 24, 7, 41, 4, 1, null, null, null);
    }
    // endregion

    // region Share
    public static void sendShareEvent(@Nullable MessengerInstance messengerInstance) {
        // Event 226, feature 12, source 6, location 0, type 2. sendFileEvent differs only in event
        // name 227, and sendEditEvent in event 225 and location 31.
        sendFullEvent(messengerInstance, 226, 12, 6, 0, 2, 1, null, null, null);
    }
    // endregion

    // region Edit
    public static void sendEditEvent(@Nullable MessengerInstance messengerInstance) {
        // Same feature, source and type as sendShareEvent, but event 225 at location 31.
        sendFullEvent(messengerInstance, 225, 12, 6, 31, 2, 1, null, null, null);
    }
    // endregion

    // region File
    public static void sendFileEvent(@Nullable MessengerInstance messengerInstance) {
        // Event 227, with otherwise the same codes as sendShareEvent.
        sendFullEvent(messengerInstance, 227, 12, 6, 0, 2, 1, null, null, null);
    }
    // endregion

    // region Translate
    public static void sendTranslateEvent(@Nullable MessengerInstance messengerInstance) {
        // Same codes as sendSearchEvent apart from event 129 and type 1 instead of 4.
        sendFullEvent(messengerInstance, 129, 24, 7, 41, 1, 1, null, null, null);
    }

    /** The translate event with the language translated to and the chat it happened in. */
    public static void trackTranslate(@Nullable MessengerInstance messengerInstance, @Nullable String language,
            @Nullable ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        // The language is stored in the record's eventContext field; a null language leaves that
        // field unset.
        sendFullEvent(messengerInstance, 129, 24, 7, 41, 1, 1, language, chatEntityInfo, null);
    }

    /** The translate event of a switch back to the original text, with the language switched from. */
    public static void trackShowOriginal(@Nullable MessengerInstance messengerInstance, @Nullable String language,
            @Nullable ZMsgProtos.ChatEntityInfo chatEntityInfo) {
        // Uses the same six codes as trackTranslate, again with the language stored as
        // eventContext and the entity attached when non-null.
        sendFullEvent(messengerInstance, 129, 24, 7, 41, 1, 1, language, chatEntityInfo, null);
    }
    // endregion

    // region Build Class
    @NonNull
    public static ZMsgProtos.ChatEntityInfo buildSessionEntityInfo(
            @Nullable MessengerInstance messengerInstance, @Nullable String sessionId) {
        // Returns an empty entity if the messenger, its ZoomMessenger or the session is missing.
        // Otherwise the session's own isGroup flag decides which branch buildGroupEntityInfo
        // takes, so callers need not know the kind of chat.
        ZMsgProtos.ChatEntityInfo.Builder chatEntityInfo = ZMsgProtos.ChatEntityInfo.newBuilder();
        if (messengerInstance == null) {
            return chatEntityInfo.build();
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return chatEntityInfo.build();
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return chatEntityInfo.build();
        }

        // This hands over the same messenger and id, so buildGroupEntityInfo repeats the messenger
        // lookup and adds the group lookup.
        return buildGroupEntityInfo(messengerInstance, sessionById.isGroup(), sessionId);
    }

    @NonNull
    public static ZMsgProtos.ChatEntityInfo buildBaseEntityInfo(
            @Nullable MessengerInstance messengerInstance) {
        // Sets only chat source 2 and chat type 3, and only when a ZoomMessenger is available. The
        // ZoomMessenger serves just as a presence check: no session is consulted, so no session id
        // or counts are filled.
        ZMsgProtos.ChatEntityInfo.Builder chatEntityInfo = ZMsgProtos.ChatEntityInfo.newBuilder();

        if (messengerInstance == null) {
            return chatEntityInfo.build();
        }

        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return chatEntityInfo.build();
        }

        chatEntityInfo.setChatSource(2).setChatType(3);
        return chatEntityInfo.build();
    }

    @NonNull
    public static ZMsgProtos.ChatEntityInfo buildGroupEntityInfo(
            @Nullable MessengerInstance messengerInstance, boolean isGroup,
            @Nullable String sessionId) {
        // The session id is written before any branch, so even the early returns below carry it.
        ZMsgProtos.ChatEntityInfo.Builder chatEntityInfo = ZMsgProtos.ChatEntityInfo.newBuilder();
        chatEntityInfo.setSessionId(StringUtils.safeString(sessionId));

        // For a group, each failed lookup returns with only the session id set, leaving chat
        // source and chat type unset.
        if (isGroup) {
            if (messengerInstance == null) {
                return chatEntityInfo.build();
            }
            ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
            if (zoomMessenger == null) {
                return chatEntityInfo.build();
            }

            ZoomGroup groupById = zoomMessenger.getGroupById(sessionId);
            if (groupById == null) {
                return chatEntityInfo.build();
            }
            // The isRoom result decides below both whether admins are listed and whether the chat
            // type is 3 or 2.
            boolean isPrivate = groupById.isRoom();
            // Large groups report the total member count, and all others the buddy count.
            chatEntityInfo.setUserCount(
                    zoomMessenger.isLargeGroup(sessionId) ? groupById.getTotalMemberCount() :
                            groupById.getBuddyCount());
            // The owner is added for every group that is found, whether or not isRoom is true.
            // Admins and sub-admins are merged in only for rooms.
            String groupOwner = groupById.getGroupOwner();
            if (groupOwner != null) {
                chatEntityInfo.addAdminIdList(groupOwner);
            }
            List<String> groupAdmins = groupById.getGroupAdmins();
            List<String> groupSubAdmins = groupById.getGroupSubAdmins();
            if (isPrivate) {
                chatEntityInfo.addAllAdminIdList(
                        CollectionUtils.merge(groupAdmins, groupSubAdmins));
            }

            IMProtos.zGroupProperty groupProperty = groupById.getGroupProperty();
            if (groupProperty != null) {
                // Maps announce type 0, 1 and 2 to posting permissions 2, 1 and 3; any other value
                // leaves posting permissions unset.
                switch (groupProperty.getAnnounceType()) {
                    case 0:
                        chatEntityInfo.setPostingPermissions(2);
                        break;
                    case 1:
                        chatEntityInfo.setPostingPermissions(1);
                        break;
                    case 2:
                        chatEntityInfo.setPostingPermissions(3);
                        break;
                }

                // hasPrivacy is the inverse of the same-organization restriction, and it stays
                // unset when the group has no property record.
                chatEntityInfo.setHasPrivacy(!groupProperty.getIsRestrictSameOrg());
            }

            // Chat source is 5 for a persistent meeting group and 2 otherwise; chat type is 3 for
            // a room and 2 otherwise, which keeps both apart from the type 1 used for non-group
            // chats.
            chatEntityInfo.setChatSource(groupById.isPersistentMeetingGroup() ? 5 : 2)
                    .setChatType(isPrivate ? 3 : 2)
                    .setIsPublic(groupById.isPublicRoom())
                    .setHasChannelName(!StringUtils.isEmpty(groupById.getGroupName()));
        } else {
            // Non-group sessions get source 2 and type 1 without any lookup, so this path works
            // even with a null messenger.
            chatEntityInfo.setChatSource(2)
                    .setChatType(1);
        }

        return chatEntityInfo.build();
    }

    @NonNull
    public static ZMsgProtos.ChatMessageEntityInfo buildMessageEntityFromInput(
            @Nullable MessengerInstance messengerInstance, @Nullable String sessionId,
            @Nullable String messageId, @NonNull ZMsgProtos.MessageInput messageInput) {
        // Mentions, emoji, file integration, font styles and message type come from the
        // MessageInput, while the file list, stored files and video check come from the message
        // found by session and message id. Any failed lookup returns an entirely empty record,
        // without even the message id.
        ZMsgProtos.ChatMessageEntityInfo.Builder chatMessageEntityInfo = ZMsgProtos.ChatMessageEntityInfo.newBuilder();

        if (messengerInstance == null) {
            return chatMessageEntityInfo.build();
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return chatMessageEntityInfo.build();
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return chatMessageEntityInfo.build();
        }
        ZoomMessage messageById = sessionById.getMessageById(messageId);
        if (messageById == null) {
            return chatMessageEntityInfo.build();
        }

        // hasMentions needs an at-info list that is present and holds at least one item.
        chatMessageEntityInfo.setMessageId(StringUtils.safeString(messageId))
                .setHasMentions(messageInput.getAtInfoList() != null
                        && !CollectionUtils.isEmpty(
                                messageInput.getAtInfoList().getAtInfoItemList()));
        String body = messageInput.getBody();
        chatMessageEntityInfo.setHasEmojis(EmojiFormatHelper.containsEmoji(body));

        ZMsgProtos.FileIntegrationShareInfo fileIntegration = messageInput.getFileIntegration();
        applyFileIntegrationType(chatMessageEntityInfo, fileIntegration);

        List<ZoomMessage.FileID> allFiles = messageById.getAllFiles();
        // hasFile is true when the stored message has files or when the input names a nonzero
        // file-integration type.
        chatMessageEntityInfo.setHasFile(!CollectionUtils.isEmpty(allFiles) ||
                (fileIntegration != null && fileIntegration.getType() != 0));
        int msgType = messageInput.getMsgType();

        // Seeds hasFileLocal with hasFile, so whenever hasFile is true the local flag is already
        // set before the per-file download check. buildMessageEntityFromMessage has no such
        // seeding.
        chatMessageEntityInfo.setHasFileLocal(chatMessageEntityInfo.getHasFile());

        ZMsgProtos.FontStyle fontStyte = messageInput.getFontStyte();
        if (fontStyte != null) {
            List<ZMsgProtos.FontStyleItem> itemList = fontStyte.getItemList();
            // Flags only ever turn on, so repeated or overlapping style items cannot clear an
            // earlier result.
            for (ZMsgProtos.FontStyleItem item : itemList) {
                long type = item.getType();
                // Any type from 1 to 1048575 counts as formatting. The two GIF codes below
                // (16777216 and 67108864) therefore set hasGif without hasFormat, while every
                // other mapped code sets both.
                if (type > 0 && type < 1048576L) {
                    chatMessageEntityInfo.setHasFormat(true);
                }

                // Each code is matched by equality; type 3 is the only one that sets two style
                // flags, and an unmatched code in range sets only hasFormat.
                if (1L == type) {
                    chatMessageEntityInfo.setHasBold(true);
                } else if (2L == type) {
                    chatMessageEntityInfo.setHasItalics(true);
                } else if (3L == type) {
                    chatMessageEntityInfo.setHasBold(true)
                            .setHasItalics(true);
                } else if (8L == type) {
                    chatMessageEntityInfo.setHasBulletedList(true);
                } else if (4L == type) {
                    chatMessageEntityInfo.setHasStrikethrough(true);
                } else if (32L == type) {
                    chatMessageEntityInfo.setHasUnderline(true);
                } else if (2048L == type) {
                    chatMessageEntityInfo.setHasQuotes(true);
                } else if (16L == type) {
                    chatMessageEntityInfo.setHasNumberedList(true);
                } else if (64L == type) {
                    chatMessageEntityInfo.setHasSize(true);
                } else if (128L == type ||
                        256L == type) {
                    chatMessageEntityInfo.setHasColor(true);
                } else if (512L == type) {
                    // indent is given in pixels, 40 per level, at most 6 levels
                    try {
                        String reserve1 = item.getReserve1();
                        // For example, "85" gives 85 / 40 = 2 levels, capped at 6, so the flag is
                        // set; "39" gives 0, and a negative value is clamped to 0, so neither sets
                        // it.
                        int parseInt = Integer.parseInt(reserve1);
                        int max = Math.max(0, parseInt);
                        int pix = max / 40;
                        int currIndentPix = Math.min(pix, 6);
                        if (currIndentPix > 0) {
                            chatMessageEntityInfo.setHasIncreaseIndent(true);
                        }
                    } catch (Exception e) {
                        LogHelper.log(CHAT_EVENT_TAG,
                                "reserve1: %s is not number",
                                item.getReserve1());
                    }
                } else if (1024L == type) {
                    chatMessageEntityInfo.setHasParagraph(true);
                } else if (4096L == type) {
                    boolean isDeep = false;
                    // Deep-link checks run only when the item yields one to four URLs. With five
                    // or more, hasDeeplink stays unset, but hasLink is still set below.
                    List<String> urlList = StringUtils.parseUrls(item.getReserve1());
                    if (!CollectionUtils.isEmpty(urlList) && urlList.size() <= 4) {
                        for (String url : urlList) {
                            if (zoomMessenger.isDeepLink(url)) {
                                isDeep = true;
                                break;
                            }
                        }
                    }
                    if (isDeep) {
                        chatMessageEntityInfo.setHasDeeplink(true);
                    }
                    chatMessageEntityInfo.setHasLink(true);
                } else if (67108864L == type ||
                        16777216L == type) {
                    chatMessageEntityInfo.setHasGif(true);
                }
            }
        }

        List<ZoomMessage.FileID> fileList = null;

        // Chooses the files to inspect. Type 17 asks the file manager for every file of the
        // message; other types probe file index 0 and, if that fails, use the stored message's
        // file list only for type 10.
        MMFileContentMgr mmFileContentMgr = messengerInstance.getFileContentMgr();
        if (mmFileContentMgr != null) {
            switch (msgType) {
                case 17:
                    // 获取所有文件
                    fileList = mmFileContentMgr.getAllFileWithMsgID(sessionId, messageId);
                    break;
                default:
                    // The probed file object is read only for its web id and destroyed at once;
                    // the list entry is rebuilt from index 0 and that id.
                    ZoomFile fileWithMsgIDAndFileIndex = mmFileContentMgr.getFileWithMsgIDAndFileIndex(sessionId, messageId, 0L);
                    if (fileWithMsgIDAndFileIndex != null) {
                        String fileWebID = fileWithMsgIDAndFileIndex.getWebFileID();
                        mmFileContentMgr.destroyFileObject(fileWithMsgIDAndFileIndex);
                        fileList = new ArrayList<>();
                        ZoomMessage.FileID fileID = new ZoomMessage.FileID();
                        fileID.fileIndex = 0L;
                        fileID.fileWebID = fileWebID;
                        fileList.add(fileID);
                    } else if (msgType == 10 && !CollectionUtils.isEmpty(allFiles)) {
                        fileList = new ArrayList<>(allFiles);
                    }
                    break;
            }
        }

        // fileList can be non-null only when mmFileContentMgr was non-null, so the
        // destroyFileObject call in this loop always has a manager.
        if (!CollectionUtils.isEmpty(fileList)) {
            for (ZoomMessage.FileID fileId : fileList) {
                // Each file is fetched from the stored message by index and released once its
                // screenshot and download flags are read.
                ZoomFile file = messageById.getFileWithFileIndex(fileId.fileIndex);
                if (file != null) {
                    if (file.isScreenShot()) {
                        chatMessageEntityInfo.setHasScreenshot(true);
                    }
                    if (file.isFileDownloaded()) {
                        chatMessageEntityInfo.setHasFileLocal(true);
                    }
                    mmFileContentMgr.destroyFileObject(file);

                    // The loop stops once both flags are true, since no later file can change
                    // either of them.
                    if (chatMessageEntityInfo.getHasScreenshot() && chatMessageEntityInfo.getHasFileLocal()) {
                        break;
                    }
                }
            }
        }

        if (messageById.isPlayableVideo()) {
            chatMessageEntityInfo.setHasVideo(true);
        }

        // region  msgType more processing
        switch (msgType) {
            // Message types 2 and 7 set hasAudio, 13 sets hasCodeSnippet, and 6 and 12 set hasGif
            // on top of any GIF style item; other types add nothing here.
            case 2:
            case 7:
                chatMessageEntityInfo.setHasAudio(true);
                break;
            case 13:
                chatMessageEntityInfo.setHasCodeSnippet(true);
                break;
            case 6:
            case 12:
                chatMessageEntityInfo.setHasGif(true);
                break;
        }
        // endregion

        return chatMessageEntityInfo.build();
    }

    @NonNull
    public static ZMsgProtos.ChatMessageEntityInfo buildMessageEntityFromMessage(
            @Nullable MessengerInstance messengerInstance, @Nullable String sessionId,
            @Nullable String messageId) {
        // Same derivation as buildMessageEntityFromInput, but every input is read from the stored
        // message, including the mentions, body, file integration, font styles and message type. A
        // failed lookup again yields an empty record.
        ZMsgProtos.ChatMessageEntityInfo.Builder chatMessageEntityInfo = ZMsgProtos.ChatMessageEntityInfo.newBuilder();

        if (messengerInstance == null) {
            return chatMessageEntityInfo.build();
        }
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return chatMessageEntityInfo.build();
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return chatMessageEntityInfo.build();
        }
        ZoomMessage messageById = sessionById.getMessageById(messageId);
        if (messageById == null) {
            return chatMessageEntityInfo.build();
        }

        chatMessageEntityInfo.setMessageId(StringUtils.safeString(messageId))
                .setHasMentions(messageById.getMsgAtInfoList() != null
                        && !CollectionUtils.isEmpty(
                        messageById.getMsgAtInfoList().getAtInfoItemList()));
        String body = messageById.getBody();
        chatMessageEntityInfo.setHasEmojis(EmojiFormatHelper.containsEmoji(body));
        ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo = messageById.getFileIntegrationShareInfo();
        applyFileIntegrationType(chatMessageEntityInfo, fileIntegrationShareInfo);
        List<ZoomMessage.FileID> allFiles = messageById.getAllFiles();
        // hasFile follows the same rule as in the input variant, but hasFileLocal is not seeded
        // from it, so it turns true only through a downloaded file in the loop below.
        chatMessageEntityInfo.setHasFile(!CollectionUtils.isEmpty(allFiles) ||
                (fileIntegrationShareInfo != null && fileIntegrationShareInfo.getType() != 0));
        int messageType = messageById.getMessageType();

        ZMsgProtos.FontStyle fontStyte = messageById.getFontStyte();
        // Style decoding mirrors buildMessageEntityFromInput, so a change to one mapping must be
        // made in both builders to keep them consistent.
        if (fontStyte != null) {
            List<ZMsgProtos.FontStyleItem> itemList = fontStyte.getItemList();
            for (ZMsgProtos.FontStyleItem item : itemList) {
                long type = item.getType();
                // For example, a single item of type 4096 sets hasFormat and hasLink, plus
                // hasDeeplink if one of its at most four URLs is a deep link.
                if (type > 0 && type < 1048576L) {
                    chatMessageEntityInfo.setHasFormat(true);
                }

                if (1L == type) {
                    chatMessageEntityInfo.setHasBold(true);
                } else if (2L == type) {
                    chatMessageEntityInfo.setHasItalics(true);
                } else if (3L == type) {
                    chatMessageEntityInfo.setHasBold(true)
                            .setHasItalics(true);
                } else if (8L == type) {
                    chatMessageEntityInfo.setHasBulletedList(true);
                } else if (4L == type) {
                    chatMessageEntityInfo.setHasStrikethrough(true);
                } else if (32L == type) {
                    chatMessageEntityInfo.setHasUnderline(true);
                } else if (2048L == type) {
                    chatMessageEntityInfo.setHasQuotes(true);
                } else if (16L == type) {
                    chatMessageEntityInfo.setHasNumberedList(true);
                } else if (64L == type) {
                    chatMessageEntityInfo.setHasSize(true);
                } else if (128L == type ||
                        256L == type) {
                    chatMessageEntityInfo.setHasColor(true);
                } else if (512L == type) {
                    // indent is given in pixels, 40 per level, at most 6 levels
                    try {
                        String reserve1 = item.getReserve1();
                        int parseInt = Integer.parseInt(reserve1);
                        int max = Math.max(0, parseInt);
                        int pix = max / 40;
                        // For example, "240" gives 6 levels, and "400" gives 10, capped to 6; both
                        // set the flag.
                        int currIndentPix = Math.min(pix, 6);
                        if (currIndentPix > 0) {
                            chatMessageEntityInfo.setHasIncreaseIndent(true);
                        }
                    } catch (Exception e) {
                        LogHelper.log(CHAT_EVENT_TAG,
                                "reserve1: %s is not number",
                                item.getReserve1());
                    }
                } else if (1024L == type) {
                    chatMessageEntityInfo.setHasParagraph(true);
                } else if (4096L == type) {
                    boolean isDeep = false;
                    // The same one-to-four URL limit applies here before each URL is tested with
                    // isDeepLink.
                    List<String> urlList = StringUtils.parseUrls(item.getReserve1());
                    if (!CollectionUtils.isEmpty(urlList) && urlList.size() <= 4) {
                        for (String url : urlList) {
                            if (zoomMessenger.isDeepLink(url)) {
                                isDeep = true;
                                break;
                            }
                        }
                    }
                    if (isDeep) {
                        chatMessageEntityInfo.setHasDeeplink(true);
                    }
                    chatMessageEntityInfo.setHasLink(true);
                } else if (67108864L == type ||
                        16777216L == type) {
                    chatMessageEntityInfo.setHasGif(true);
                }
            }
        }

        List<ZoomMessage.FileID> fileList = null;

        // Same file selection as the input variant, keyed on the stored message's own type: 17
        // lists all files, and others probe index 0 or fall back to the stored files for type 10.
        MMFileContentMgr mmFileContentMgr = messengerInstance.getFileContentMgr();
        if (mmFileContentMgr != null) {
            switch (messageType) {
                case 17:
                    // 获取所有文件
                    fileList = mmFileContentMgr.getAllFileWithMsgID(sessionId, messageId);
                    break;
                default:
                    ZoomFile fileWithMsgIDAndFileIndex = mmFileContentMgr.getFileWithMsgIDAndFileIndex(sessionId, messageId, 0L);
                    if (fileWithMsgIDAndFileIndex != null) {
                        String fileWebID = fileWithMsgIDAndFileIndex.getWebFileID();
                        // The file object is released right after its web id is copied; only index
                        // 0 and that id go into the list.
                        mmFileContentMgr.destroyFileObject(fileWithMsgIDAndFileIndex);
                        fileList = new ArrayList<>();
                        ZoomMessage.FileID fileID = new ZoomMessage.FileID();
                        fileID.fileIndex = 0L;
                        fileID.fileWebID = fileWebID;
                        fileList.add(fileID);
                    } else if (messageType == 10 && !CollectionUtils.isEmpty(allFiles)) {
                        fileList = new ArrayList<>(allFiles);
                    }
                    break;
            }
        }

        if (!CollectionUtils.isEmpty(fileList)) {
            for (ZoomMessage.FileID fileId : fileList) {
                ZoomFile file = messageById.getFileWithFileIndex(fileId.fileIndex);
                if (file != null) {
                    if (file.isScreenShot()) {
                        chatMessageEntityInfo.setHasScreenshot(true);
                    }
                    if (file.isFileDownloaded()) {
                        chatMessageEntityInfo.setHasFileLocal(true);
                    }
                    mmFileContentMgr.destroyFileObject(file);

                    // Because hasFileLocal starts unset here, the early exit needs a screenshot
                    // and a downloaded file among the files checked.
                    if (chatMessageEntityInfo.getHasScreenshot() && chatMessageEntityInfo.getHasFileLocal()) {
                        break;
                    }
                }
            }
        }

        if (messageById.isPlayableVideo()) {
            chatMessageEntityInfo.setHasVideo(true);
        }

        // region  msgType more processing
        switch (messageType) {
            // Same type mapping as the input variant: 2 and 7 set audio, 13 sets code snippet, and
            // 6 and 12 set GIF.
            case 2:
            case 7:
                chatMessageEntityInfo.setHasAudio(true);
                break;
            case 13:
                chatMessageEntityInfo.setHasCodeSnippet(true);
                break;
            case 6:
            case 12:
                chatMessageEntityInfo.setHasGif(true);
                break;
        }
        // endregion

        return chatMessageEntityInfo.build();
    }

    private static void applyFileIntegrationType(
            @NonNull ZMsgProtos.ChatMessageEntityInfo.Builder chatMessageEntityInfo,
            @Nullable ZMsgProtos.FileIntegrationShareInfo fileIntegrationShareInfo) {
        // Sets one storage-provider flag for integration types 1 to 5; a null info, type 0 or any
        // other value sets none. The callers count any nonzero type as a file, so a type above 5
        // sets hasFile without a provider flag.
        if (fileIntegrationShareInfo != null) {
            switch (fileIntegrationShareInfo.getType()) {
                case 1:
                    chatMessageEntityInfo.setHasFileDropbox(true);
                    break;
                case 2:
                    chatMessageEntityInfo.setHasFileMicrosoftOnedrive(true);
                    break;
                case 3:
                    chatMessageEntityInfo.setHasFileGoogleDrive(true);
                    break;
                case 4:
                    chatMessageEntityInfo.setHasFileBox(true);
                    break;
                case 5:
                    chatMessageEntityInfo.setHasFileMicrosoftSharepoint(true);
                    break;
            }
        }
    }
    // endregion

    /** The edit-folder menu item was tapped: the folder edit record (source 28) on this channel. */
    public static void trackEditFolder(@Nullable MessengerInstance messengerInstance) {
        // Positional codes: event 239, feature 15, source 28, location 3, type 4, product 1.
        sendRawEvent(messengerInstance, 239, 15, 28, 3, 4, 1);
    }

    /** The delete-folder menu item was tapped: the folder delete record (source 29) on this channel. */
    public static void trackDeleteFolder(@Nullable MessengerInstance messengerInstance) {
        // Same event 239, feature, location and type as trackEditFolder; the source is the only
        // field that differs.
        sendRawEvent(messengerInstance, 239, 15, 29, 3, 4, 1);
    }
}
