package us.zoom.zmsg.navigation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;

/**
 * The file actions a chat image offers: copy it to the clipboard, open it in another app.
 */
public class FileNavigator {

    /**
     * Puts the image file on the clipboard (as a content uri); with grantRead the uri may be read by
     * the app it is pasted into. onDone runs after a successful copy.
     */
    public boolean copyImage(@Nullable Context context, @Nullable String path, boolean grantRead, @Nullable Runnable onDone) {
        if (context == null || StringUtils.isEmptyOrNull(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        Uri uri;
        try {
            uri = androidx.core.content.FileProvider.getUriForFile(context, FileUtils.getFileProviderAuthority(context), file);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (grantRead) {
            context.grantUriPermission(context.getPackageName(), uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        clipboard.setPrimaryClip(ClipData.newUri(context.getContentResolver(), file.getName(), uri));
        if (onDone != null) {
            onDone.run();
        }
        return true;
    }

    /** Opens the file in an app of another package that views its type; false when none takes it. */
    public boolean openWithApp(@Nullable Context context, @NonNull File file) {
        return ZmMimeTypeUtils.openFile(context, file, true);
    }
}
