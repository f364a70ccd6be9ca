/*
 * Sends ChatInteractInfo telemetry records with product 1, feature 15, sub-feature 1 and event
 * type 4, using the same builder chain and null-checked MessengerInstance.trackChatInteractInfo
 * call as the other reporters. Four methods fix the source and three take it from the caller. The
 * two report methods delegate to sendReactionEventWithLocation with a fixed source, so their
 * records carry location 3 and name 239 and differ only in source.
 */
package us.zoom.zmsg.util.telemetry;

import static us.zoom.zmsg.util.telemetry.ChatInteractInfoBuilder.buildInteractInfo;
import static us.zoom.zmsg.util.telemetry.ChatInteractInfoFactory.newInteractInfoBuilder;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.msgapp.MessengerInstance;

public class MessageEventReporter {

    /**
     * Source 51, location 14, name 242; sendReactionListEvent shares source and location and
     * differs only by name 241.
     */
    public static void sendReactionAddEvent(@Nullable final MessengerInstance messengerInstance){
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 51, 15, 1, 4),
                14,
                242
        );
        // Serialization happens even for a null messenger; only the send is skipped.
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null){
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Source 26, location 3, name 243; sendReactionDetailEvent differs only in name 244.
     */
    public static void sendReactionRemoveEvent(@Nullable final MessengerInstance messengerInstance){
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 26, 15, 1, 4),
                3,
                243
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Name 241 is the one field that separates this record from sendReactionAddEvent's.
     */
    public static void sendReactionListEvent(@Nullable final MessengerInstance messengerInstance){
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 51, 15, 1, 4),
                14,
                241
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * The caller's source with location 78 and name 25.
     */
    public static void sendReactionEventWithSource(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 15, 1, 4),
                78,
                25
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * The caller's source with location 77 and name 240.
     */
    public static void sendReactionEventWithType(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 15, 1, 4),
                77,
                240
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * The caller's source with location 3 and name 239; reportEditFolder and reportDeleteFolder
     * route through here, so changing these codes changes their records too.
     */
    public static void sendReactionEventWithLocation(@Nullable final MessengerInstance messengerInstance, int eventSource) {
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, eventSource, 15, 1, 4),
                3,
                239
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /**
     * Fixed record: source 26, location 3, name 244.
     */
    public static void sendReactionDetailEvent(@Nullable final MessengerInstance messengerInstance){
        final ZMsgProtos.ChatInteractInfo interactInfo = buildInteractInfo(
                newInteractInfoBuilder(1, 26, 15, 1, 4),
                3,
                244
        );
        final byte[] payload = interactInfo.toByteArray();
        if (messengerInstance != null) {
            messengerInstance.trackChatInteractInfo(payload);
        }
    }

    /** The edit-folder menu item was tapped; folder edit is source 28. */
    public static void reportEditFolder(@Nullable final MessengerInstance messengerInstance) {
        // Produces product 1, source 28, feature 15, sub-feature 1, type 4, location 3, name 239.
        sendReactionEventWithLocation(messengerInstance, 28);
    }

    /** The delete-folder menu item was tapped; folder delete is source 29. */
    public static void reportDeleteFolder(@Nullable final MessengerInstance messengerInstance) {
        // Identical to the reportEditFolder record apart from source 29.
        sendReactionEventWithLocation(messengerInstance, 29);
    }
}
