/*
 * Sends ChatInteractInfo telemetry records that all carry product 1, feature 58, sub-feature 6 and
 * event type 4. They are built the same way as in ChatInteractReporter: newInteractInfoBuilder,
 * then buildInteractInfo for location and name, then toByteArray. Three methods take the source
 * from the caller and the rest fix it. Bytes reach MessengerInstance.trackChatInteractInfo only
 * for a non-null messenger, and no state is shared between calls.
 */
package us.zoom.zmsg.util.telemetry;

import static us.zoom.zmsg.util.telemetry.ChatInteractInfoBuilder.buildInteractInfo;
import static us.zoom.zmsg.util.telemetry.ChatInteractInfoFactory.newInteractInfoBuilder;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.msgapp.MessengerInstance;

public class FeatureEventReporter {

    /**
     * Source 30, location 79, name 248.
     */
    public static void sendDraftStartEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 30, 58, 6, 4),
                79,
                248
        );
        // The message is encoded before the null check, so a null messenger simply discards the
        // bytes.
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Location 80 and name 249 are the only fields that differ from sendDraftStartEvent, which
     * also uses source 30.
     */
    public static void sendDraftEndEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 30, 58, 6, 4),
                80,
                249
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * The source comes from the caller, with location 3 and name 252; sendDraftEventWithSource
     * sends the same name under location 83, so only the location separates the two records.
     */
    public static void sendDraftEventBySource(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 58, 6, 4),
                3,
                252
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Passing source 30 gives source 30, feature 58, sub-feature 6, location 83, name 252.
     */
    public static void sendDraftEventWithSource(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 58, 6, 4),
                83,
                252
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * The caller's source with location 81 and name 250; source 30 would match sendDraftStartEvent
     * everywhere except location and name.
     */
    public static void sendDraftEventWithType(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 58, 6, 4),
                81,
                250
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 32, location 82, name 251.
     */
    public static void sendDraftCancelEvent(@Nullable final MessengerInstance messengerInstance) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 32, 58, 6, 4),
                82,
                251
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }
}
