/*
 * Builds image file items on top of PicturePreviewMessageModel, which adds the preview path after
 * BaseMessageModel's local file fields. It stores transfer info for file 0. When the builder's
 * file content manager finds a non-emoji file for this session and message, it copies that file's
 * screenshot flag, web id, whiteboard flag and name and sets a one-entry file id list. Unlike
 * FileListMessageModel, there is no fallback to the message's full file list, and file info is not
 * set.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Message item model for image file messages.
 */
public abstract class ImageFileMessageModel extends PicturePreviewMessageModel {

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage, builder);
        item.setFileTransferInfo(0L, zoomMessage.getFileTransferInfo(0L));

        MMFileContentMgr fileContentMgr = builder.getFileContentMgr();

        // A null manager or a missing file leaves all file fields as they were on entry.
        ZoomFile zoomFile = fileContentMgr == null ? null : fileContentMgr.getFileWithMsgIDAndFileIndex(builder.getSessionId(), item.messageId, 0L);
        // Custom emoji files are not treated as attachments here.
        if (zoomFile != null && !zoomFile.isCustomEmoji()) {
            item.isScreenShot = zoomFile.isScreenShot();
            item.webFileId = zoomFile.getWebFileID();
            item.isWhiteboard = zoomFile.isWhiteboard();
            item.fileName = zoomFile.getFileName();
            ZoomMessage.FileID fileID = new ZoomMessage.FileID();
            fileID.fileIndex = 0;
            fileID.fileWebID = item.webFileId;
            item.fileIds = new ArrayList<>();
            item.fileIds.add(fileID);
        }
        // Released even for a custom emoji, since the lookup happened either way.
        if (fileContentMgr != null && zoomFile != null) {
            fileContentMgr.destroyFileObject(zoomFile);
        }
        return item;
    }

}
