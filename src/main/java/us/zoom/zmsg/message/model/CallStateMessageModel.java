/*
 * Handles call-event system messages. It copies the body as text, maps message types 101 to 104
 * onto view types 91 to 94 through a lookup table, and records whether the message is a phone call
 * action. The phone call id is copied only when the messenger enables showing voicemail under call
 * messages and the message is a call action. createItem never returns null.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The system message of calling event.
 */
public class CallStateMessageModel implements MessageItemHandler {
    // Pairs of message type and the view type it maps to.
    private final int[][] typeStateMap = new int[][]{
            {101, 91},
            {102, 92},
            {103, 93},
            {104, 94}
    };

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        int type = zoomMessage.getMessageType();
        item.messageText = zoomMessage.getBody();
        // Scans the four pairs and stops at the first match. For example, type 103 matches the
        // third row and sets view type 93. An unmatched type leaves the incoming view type
        // untouched.
        for (int i = 0; i < typeStateMap.length; i++) {
            if (type == typeStateMap[i][0]) {
                item.viewType = typeStateMap[i][1];
                break;
            }
        }

        item.isPhoneCallAction = zoomMessage.isPhoneCallAction();
        // Returning early leaves phoneCallId as it was on entry.
        if (!zoomMessenger.isEnableShowVoiceMailUnderPhoneCallMsg()) {
            return item;
        }
        if (zoomMessage.isPhoneCallAction()) {
            item.phoneCallId = zoomMessage.getPhoneCallIDFromMessage();
        }
        return item;
    }
}
