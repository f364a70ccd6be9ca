/*
 * Base for handlers of messages that carry files. createItem copies the local path and downloaded
 * flag of the file at index 0. bindItem then adjusts the item in a fixed order: first decrypt and
 * CMK status, then two file-transfer restriction rules that may replace the view type with 66.
 * Both rules skip messages sent by the current user unless their message state is 7.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Base abstract class implements {@link MessageItemHandler} interface.
 */
public abstract class BaseMessageModel implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        // Only index 0 is read, so for multi-file messages these fields describe the first file.
        item.localFilePath = zoomMessage.getLocalFilePath(0L);
        item.isFileDownloaded = zoomMessage.isFileDownloaded(0L);
        return item;
    }

    @Override
    public void bindItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        // The status steps run before the restriction rules. Both rules can only ever set view
        // type 66, so a later rule never undoes an earlier one.
        applyDecryptStatus(item, context, builder);
        applyCmkStatus(item, context, zoomMessage, builder);
        applyReceiverDisableRule(item, messengerInstance);
        applyPlayableRule(item, messengerInstance);
    }

    /**
     * Replaces receivable file view types with 66 when receiving files is restricted. If
     * receiver-disable and restriction are both on, types 4 (non-screenshot with file ids), 10,
     * 46, 27 and 6 are replaced. Otherwise the per-item MessageFileUtils check decides, file ids
     * are required for every type, and 46 is not in the list. For example, with receiver
     * restriction off, view type 46 stays 46.
     */
    private void applyReceiverDisableRule(@NonNull MessageItem item,
            @NonNull MessengerInstance messengerInstance) {
        // Own messages are exempt unless their message state is 7.
        if (item.isFromMe && item.messageState != 7) {
            return;
        }
        if (messengerInstance.isFileTransferInReceiverDisable()
                && messengerInstance.isFileTransferRestrictionEnabled()) {
            if ((item.viewType == 4
                    && !item.isScreenShot
                    && item.fileIds != null)
                    || item.viewType == 10
                    || item.viewType == 46
                    || item.viewType == 27
                    || item.viewType == 6) {
                item.viewType = 66;
            }
        } else if (!MessageFileUtils.isFileTransferAllowed(item, messengerInstance)
                && item.fileIds != null
                && ((item.viewType == 4 && !item.isScreenShot)
                || item.viewType == 10
                || item.viewType == 6
                || item.viewType == 27)) {
            item.viewType = 66;
        }
    }

    /**
     * When sender-side transfer is disabled, restriction is enabled and the item has file ids,
     * replaces view types 5 (non-screenshot), 11, 7 and 28 with 66. If either flag is off or
     * fileIds is null, the item is left unchanged.
     */
    private void applyPlayableRule(@NonNull MessageItem item,
            @NonNull MessengerInstance messengerInstance) {
        if (item.isFromMe && item.messageState != 7) {
            return;
        }
        if (!messengerInstance.isFileTransferInSenderDisable()
                || !messengerInstance.isFileTransferRestrictionEnabled() || item.fileIds == null) {
            return;
        }
        if ((item.viewType == 5 && !item.isScreenShot)
                || item.viewType == 11
                || item.viewType == 7
                || item.viewType == 28) {
            item.viewType = 66;
        }
    }
}
