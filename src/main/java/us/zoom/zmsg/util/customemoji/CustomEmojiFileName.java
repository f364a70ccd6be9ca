package us.zoom.zmsg.util.customemoji;

import androidx.annotation.NonNull;

/**
 * Names of cached emoji files: one file per emoji key, safe as a file name.
 */
public final class CustomEmojiFileName {
    private CustomEmojiFileName() {
    }

    /** The key with every character that is not a letter, digit, '-' or '_' replaced by '_'. */
    @NonNull
    public static String getFileName(@NonNull String key) {
        return key.replaceAll("[^A-Za-z0-9_-]", "_");
    }
}
