/*
 * Opens a message's attached file from its menu. tryOpenFile checks that the inherited fragment
 * exists, that the file extension is supported, that the message type is 10 or 11, and that
 * storage permission is granted. openDownloadedFile then resolves the web file id through the
 * messenger's file content manager. If a local copy in a format that AnnotateFileUtils supports
 * exists, the file is opened directly; otherwise the inherited handleFileClick takes over.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.comm.FileClickHandler;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

import com.belrozo.annotate.AnnotateFileUtils;

public class OpenFileAction extends FileClickHandler implements MessageActionHandler {
    public OpenFileAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment host, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        // Always targets the first file of the message (index 0).
        tryOpenFile(messageItem, 0);
    }

    /**
     * If any check fails, including storage permission with request code 126 not being granted
     * yet, the method returns without opening anything.
     */
    private void tryOpenFile(@NonNull MessageItem messageItem, int selectedItem) {
        if (fragment != null) {
            String extension = FileUtils.getFileExtension(messageItem.filePath);
            if (FileUtils.isSupportedFileType(extension)
                    && (messageItem.messageType == 10
                    || messageItem.messageType == 11)) {
                if (ZmPermissionUIUtils.checkStoragePermission(fragment, 126)) {
                    openDownloadedFile(messageItem, selectedItem);
                }
            }
        }
    }

    /**
     * The int index from tryOpenFile is widened to long here to match
     * MessageFileUtils.getWebFileId.
     */
    private void openDownloadedFile(@Nullable MessageItem messageItem, long index) {
        MMFileContentMgr cacheService;
        if (messageItem == null) {
            return;
        }
        String fileIds = MessageFileUtils.getWebFileId(messageItem, index);
        // An empty file id or a missing content manager ends the action silently; the assignment
        // inside the condition runs only when the id is non-empty.
        if (StringUtils.isEmpty(fileIds) || (cacheService = getMessengerInst().getFileContentMgr()) == null) {
            return;
        }
        ZoomFile zoomFile = cacheService.getFileWithWebFileID(fileIds);
        if (zoomFile == null) {
            return;
        }
        MMZoomFile fileWithWebFileID = MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, cacheService, getMessengerInst());
        String path = fileWithWebFileID.getLocalPath();
        // The file opens directly only when the local path is non-empty and its format is
        // supported. Any other case, such as a file that has not been downloaded, falls back to
        // handleFileClick with true.
        if (!StringUtils.isEmpty(path) && AnnotateFileUtils.isSupportedFormat(path)) {
            ZmMimeTypeUtils.openFile(getContext(), new java.io.File(path), false);
            return;
        }

        handleFileClick(messageItem, true);
    }

    @Override
    public int getType() {
        return 19;
    }
}
