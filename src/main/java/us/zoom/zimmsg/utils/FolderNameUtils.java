package us.zoom.zimmsg.utils;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomPersonalFolderMgr;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Personal-folder name and order checks against the user's current folders.
 */
public class FolderNameUtils {

    private FolderNameUtils() {
    }

    /** A folder name may be used when it is not empty and no existing folder has it. */
    public static boolean isLegalName(@Nullable String name) {
        if (StringUtils.isEmptyOrNull(name)) {
            return false;
        }
        IMProtos.PersonalFolderInfoList folders = getFolders();
        if (folders == null) {
            return true;
        }
        for (IMProtos.PersonalFolderInfo folder : folders.getFolderInfosList()) {
            if (name.trim().equals(folder.getName())) {
                return false;
            }
        }
        return true;
    }

    /** The position index of the folder with this id; 0 when it is not found. */
    public static int getIndex(@Nullable String folderId) {
        IMProtos.PersonalFolderInfoList folders = getFolders();
        if (folders == null || folderId == null) {
            return 0;
        }
        for (IMProtos.PersonalFolderInfo folder : folders.getFolderInfosList()) {
            if (folderId.equals(folder.getFolderId())) {
                return folder.getIndex();
            }
        }
        return 0;
    }

    @Nullable
    private static IMProtos.PersonalFolderInfoList getFolders() {
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger == null) {
            return null;
        }
        ZoomPersonalFolderMgr mgr = messenger.getZoomPersonalFolderMgr();
        return mgr == null ? null : mgr.getFolderList();
    }
}
