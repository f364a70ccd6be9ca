/*
 * Fills attachment fields for file messages on top of BaseMessageModel's local path. It stores
 * file info and transfer info for index 0. It then looks up file 0 by session id and message id
 * through the builder's file content manager. A real file (not a custom emoji) supplies the
 * screenshot flag, web id, whiteboard flag, name and a single FileID at index 0. Otherwise,
 * message type 10 takes all files from the message. The looked-up file object is released before
 * returning.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Base model for messages that carry file attachments.
 */
public abstract class FileListMessageModel extends BaseMessageModel {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        // Runs the base step first, so the local path and download flag are set alongside the file
        // info.
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage, builder);
        item.setFileInfo(0L, zoomMessage.getFileInfo(0L));
        item.setFileTransferInfo(0L, zoomMessage.getFileTransferInfo(0L));

        MMFileContentMgr fileContentMgr = builder.getFileContentMgr();

        // A null manager yields a null file, which takes the fallback branch below.
        ZoomFile zoomFile = fileContentMgr == null ? null : fileContentMgr.getFileWithMsgIDAndFileIndex(builder.getSessionId(), item.messageId, 0L);
        // Custom emoji files are not treated as attachments here.
        if (zoomFile == null || zoomFile.isCustomEmoji()) {
            // Only type 10 builds the multi-file list. Other types, and an empty or null file
            // list, keep fileIds as it was on entry.
            if (zoomMessage.getMessageType() == 10) {
                List<ZoomMessage.FileID> zoomFiles = zoomMessage.getAllFiles();
                if (!CollectionUtils.isEmpty(zoomFiles)) {
                    item.fileIds = new ArrayList<>(zoomFiles);
                }
            }
        } else {
            item.isScreenShot = zoomFile.isScreenShot();
            item.webFileId = zoomFile.getWebFileID();
            item.isWhiteboard = zoomFile.isWhiteboard();
            item.fileName = zoomFile.getFileName();
            // Builds a one-entry list, replacing any list already there. This gives later
            // restriction rules a non-null fileIds to test.
            ZoomMessage.FileID fileID = new ZoomMessage.FileID();
            fileID.fileIndex = 0;
            fileID.fileWebID = item.webFileId;
            item.fileIds = new ArrayList<>();
            item.fileIds.add(fileID);
        }
        // Released even when it was a custom emoji, since it was fetched either way.
        if (fileContentMgr != null && zoomFile != null) {
            fileContentMgr.destroyFileObject(zoomFile);
        }
        return item;
    }
}
