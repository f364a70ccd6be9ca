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
}
