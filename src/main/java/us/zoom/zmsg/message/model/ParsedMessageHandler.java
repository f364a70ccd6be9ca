/*
 * Parses the message body into ParsedText and chooses a plain row (item type 0, body set to the
 * text) or a rich row (item type 29, parsed text kept); a null body or a failed parse returns the
 * item untouched.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.ParsedText;

public class ParsedMessageHandler implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        CharSequence body = zoomMessage.getBody();
        if (body != null) {
            ParsedText parsedText = ParsedText.parse(body.toString());
            if (parsedText != null) {
                // Plain text is flattened into body so the simple row can be used; otherwise the
                // parsed structure is stored and body keeps its passed value.
                if (parsedText.isPlainText()) {
                    item.body = parsedText.getText();
                    item.itemType = 0;
                } else {
                    item.itemType = 29;
                    item.parsedText = parsedText;
                }
            }
        }
        return item;
    }
}
