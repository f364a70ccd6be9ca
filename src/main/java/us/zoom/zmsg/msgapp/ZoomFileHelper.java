package us.zoom.zmsg.msgapp;

import androidx.annotation.Nullable;

import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;

/**
 * Reads a messenger's files from its content manager.
 */
public class ZoomFileHelper {

    private ZoomFileHelper() {
    }

    /** The file with the web file id fileId, read into an MMZoomFile; null when not found. */
    @Nullable
    public static MMZoomFile getZoomFile(@Nullable MMFileContentMgr fileContentMgr, @Nullable String fileId,
            @Nullable MessengerInstance messengerInst) {
        if (fileContentMgr == null || fileId == null || fileId.isEmpty()) {
            return null;
        }
        ZoomFile zoomFile = fileContentMgr.getFileWithWebFileID(fileId);
        if (zoomFile == null) {
            return null;
        }
        return MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, fileContentMgr, messengerInst);
    }
}
