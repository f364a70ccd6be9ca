package us.zoom.proguard;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Whether the account's file restriction lets the user open a file.
 */
public final class FileRestrictionUtils {

    private FileRestrictionUtils() {
    }

    /**
     * A file is allowed when the engine reports no restriction type (0) for its web id.
     */
    public static boolean isFileAllowed(@Nullable FragmentActivity activity, @Nullable String webFileId) {
        return MessengerProvider.getFileRestrictionType(webFileId) == 0;
    }

    /**
     * Whether a file of the given extension (with or without its dot) may be sent to the contact (jid; empty for
     * a group): the engine's action code for it is 7, and a given web file is not restricted.
     */
    public static boolean isFileAllowed(@Nullable String webFileId, @Nullable String fileExt, @Nullable String jid) {
        if (webFileId != null && MessengerProvider.getFileRestrictionType(webFileId) != 0) {
            return false;
        }
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        // The engine takes the extension without its dot (as FileUtils.getFileExtension gives it).
        String ext = fileExt != null && fileExt.startsWith(".") ? fileExt.substring(1) : fileExt;
        return messenger != null && messenger.getActionCodeForFile(ext, jid) == 7;
    }
}
