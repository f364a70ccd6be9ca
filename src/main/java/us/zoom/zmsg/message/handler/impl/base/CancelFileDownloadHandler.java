/*
 * Handles the cancel-file-download message action by asking the messenger to cancel the file
 * transfer, then refreshing the message row. handleItem casts its arguments to MessageItem2 and
 * passes the action to handleCancelDownload, which calls cancelDownload. A local message is
 * deleted from the session and the item passed in is refreshed. Any other message is reloaded from
 * the session, and the reloaded item is refreshed.
 */
package us.zoom.zmsg.message.handler.impl.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import us.zoom.zmsg.message.MessageActionHandler;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class CancelFileDownloadHandler extends MessageModule implements MessageActionHandler {


    public CancelFileDownloadHandler(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    private void cancelDownload(@Nullable MessageItem messageItem) {
        if (messageItem == null) {
            return;
        }
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        // The flag is read before the transfer is cancelled, and this value picks the branch
        // below.
        boolean isLocal = messageItem.localFlag;
        zoomMessenger.FT_Cancel(messageItem.sessionId, messageItem.messageGuid, 0, 1);
        ZoomChatSession session = zoomMessenger.getSessionById(messageItem.sessionId);
        if (session == null) {
            return;
        }
        // For a local message, the item passed in is refreshed as it is, without reloading it from
        // the session.
        if (isLocal) {
            session.deleteLocalMessage(messageItem.messageGuid);
            updateMessage(messageItem);
            return;
        }
        // Any other message is fetched again by its GUID so the refreshed row shows the session's
        // state after the cancel; if no item results, nothing is refreshed.
        MessageItem updatedItem = toMessageItem(session.getMessageById(messageItem.messageGuid));
        if (updatedItem != null) {
            updateMessage(updatedItem);
        }
    }

    public boolean handleCancelDownload(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction messageItemAction, @NonNull MessageItem2 args) {
        switch (messageItemAction) {
            case MessageItemCancelFileDownload:
                cancelDownload(args.getMessageItem());
                break;
        }
        // Returns false whichever action arrives.
        return false;
    }

    @NonNull
    @Override
    public List<MessageItemAction> getActions() {
        return Collections.singletonList(MessageItemAction.MessageItemCancelFileDownload);
    }

    @Override
    public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction messageItemAction, @NonNull MessageActionArgs args) {
        // The cast throws ClassCastException if the arguments are not a MessageItem2; the result
        // is ignored and false is returned.
        handleCancelDownload(fragment, messageBus, messageItemAction, (MessageItem2) args);
        return false;
    }
}
