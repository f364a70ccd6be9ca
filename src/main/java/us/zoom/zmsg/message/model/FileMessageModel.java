/*
 * Completes a file message item after FileListMessageModel. It refreshes the transfer state from
 * the file content manager, copies the video and preview details of file 0, and chooses the view
 * type. Outgoing messages always get view type 11. Incoming ones get 10, or 66 when the extension
 * check denies auto download; that check is consulted only for items ChatUIHelper treats as
 * special. Each file object fetched here is destroyed through the manager after it is read.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Message item model for file messages.
 */
public class FileMessageModel extends FileListMessageModel {

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage, builder);

        // This uses the messenger's manager, while the parent class uses the builder's.
        MMFileContentMgr fileContentMgr = messengerInstance.getFileContentMgr();
        ZoomMessage.FileTransferInfo fileTransferInfo = item.getFileTransferInfo(0L);
        // The refresh runs only when the stored state is 0. In that case the state and local path
        // come from the file looked up by webFileId. For example, if the stored state is 0 and the
        // file reports 3, the state becomes 3 and localFilePath is replaced. If the file also
        // reports 0, nothing changes.
        if (fileTransferInfo != null) {
            int transferState = fileTransferInfo.state;
            if (transferState == 0 && fileContentMgr != null) {
                ZoomFile zoomFile = fileContentMgr.getFileWithWebFileID(item.webFileId);
                if (zoomFile != null) {
                    int zoomTransferState = zoomFile.getFileTransferState();
                    String localPath = zoomFile.getLocalPath();
                    if (transferState != zoomTransferState) {
                        fileTransferInfo.state = zoomTransferState;
                        item.localFilePath = localPath;
                    }
                    fileContentMgr.destroyFileObject(zoomFile);
                }
            }
        }

        // Defaults to true, so view type 10 is chosen unless the special-message check says
        // otherwise, including when the manager or file is missing.
        boolean autoDownloadFile = true;
        if (fileContentMgr != null) {
            ZoomFile zoomFile = zoomMessage.getFileWithFileIndex(0L);
            if (zoomFile != null) {
                item.isPlayableVideo = zoomFile.isPlayableVideo();
                item.previewPath = zoomFile.getPreviewPath();
                // A null dimension leaves the preview width and height as they were on entry.
                if (zoomFile.getPreviewDimension() != null) {
                    item.previewWidth = zoomFile.getPreviewDimension().getX();
                    item.previewHeight = zoomFile.getPreviewDimension().getY();
                }
                fileContentMgr.destroyFileObject(zoomFile);
                if (ChatUIHelper.isSpecialInstMessage(item)) {
                    autoDownloadFile = shouldAutoDownload(messengerInstance, zoomMessage);
                }
            }
        }

        // Outgoing takes precedence regardless of autoDownloadFile.
        if (builder.isOutgoing()) {
            item.viewType = 11;
        } else {
            if (!autoDownloadFile) {
                item.viewType = 66;
            } else {
                item.viewType = 10;
            }
        }

        return item;
    }

    /**
     * Checks the permission for file 0's extension, prefixed with a dot (for example "pdf" becomes
     * ".pdf"), for the message's receiver. Permission values 9 and 0 mean no auto download. Any
     * other value, or a missing message or file, means yes.
     */
    private boolean shouldAutoDownload(@NonNull MessengerInstance messengerInstance,
            @Nullable ZoomMessage zoomMessage) {
        if (zoomMessage == null) {
            return true;
        }
        ZoomFile zoomFile = zoomMessage.getFileWithFileIndex(0L);
        if (zoomFile != null) {
            // The extension is read before the object is destroyed, and the file is not touched
            // afterwards.
            String extName = zoomFile.getFileExt();
            MMFileContentMgr fileContentMgr = messengerInstance.getFileContentMgr();
            if (fileContentMgr != null) {
                fileContentMgr.destroyFileObject(zoomFile);
            }
            int type = messengerInstance.getFileExtPermission(StringConcat.concat(".", extName),
                    zoomMessage.getReceiverID());
            return type != 9 && type != 0;
        }
        return true;
    }
}
