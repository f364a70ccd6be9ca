package us.zoom.libtools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Clipboard, mime types of files, and apps that open them.
 */
public class ZmMimeTypeUtils {

    private ZmMimeTypeUtils() {
    }

    /** Puts text on the clipboard; whether it was put there. */
    public static boolean copyText(@Nullable Context context, @Nullable CharSequence text) {
        if (context == null || text == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    public static boolean copyToClipboard(@Nullable Context context, @Nullable CharSequence text) {
        return copyText(context, text);
    }

    /** The usual file extension of a mime type, or null. */
    @Nullable
    public static String getExtensionFromMimeType(@Nullable String mimeType) {
        return mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    @Nullable
    private static String mimeTypeOfPath(@Nullable String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.US));
    }

    public static boolean isImageFile(@Nullable String path) {
        String type = mimeTypeOfPath(path);
        return type != null && type.startsWith("image/");
    }

    public static boolean isVideoFile(@Nullable String path, @Nullable Context context) {
        String type = mimeTypeOfPath(path);
        return type != null && type.startsWith("video/");
    }

    public static boolean isVideo(@Nullable String path, @Nullable Context context) {
        return isVideoFile(path, context);
    }

    public static boolean isGifFile(@Nullable String path, @Nullable Context context) {
        return "image/gif".equals(mimeTypeOfPath(path));
    }

    public static boolean isAudioByFileName(@Nullable String path) {
        String type = mimeTypeOfPath(path);
        return type != null && type.startsWith("audio/");
    }

    /** Whether some app can open web links. */
    public static boolean hasBrowserApp(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
