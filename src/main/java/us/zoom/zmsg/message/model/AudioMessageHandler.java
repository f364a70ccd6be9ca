/*
 * Builds an audio message row: the inherited file-list setup runs first, then the audio length is
 * copied and the row type is chosen from two facts, whether the message is long audio and whether
 * it is the user's own.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class AudioMessageHandler extends FileListMessageModel {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        super.createItem(item, messengerInstance, dependency, context, zoomMessenger, zoomMessage, messageContext);
        // Only the length at index 0 is read, so just the first audio entry sets the shown
        // duration.
        item.audioLength = zoomMessage.getAudioLength(0);
        boolean isLongAudio = zoomMessage.getMessageType() == 7;
        // Own messages get 56 or 3 and others get 57 or 2; for example, a type-7 message from
        // someone else becomes item type 57.
        if (messageContext.isMine()) {
            item.itemType = isLongAudio ? 56 : 3;
        } else {
            item.itemType = isLongAudio ? 57 : 2;
        }
        return item;
    }
}
