package us.zoom.libtools.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.helper.LogHelper;

/**
 * Opens links in another app (the browser).
 */
public class FileShareUtils {

    private static final String TAG = "FileShareUtils";

    private FileShareUtils() {
    }

    /** Opens url with ACTION_VIEW; newTask starts it in its own task. Whether an app took it. */
    public static boolean openUrl(@Nullable Context context, @Nullable String url, boolean newTask) {
        if (context == null || url == null || url.length() == 0) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            LogHelper.e(TAG, e, "openUrl failed");
            return false;
        }
    }

    public static boolean openUrl(@Nullable Context context, @Nullable String url) {
        return openUrl(context, url, false);
    }

    public static boolean openURL(@Nullable Context context, @Nullable String url, boolean newTask) {
        return openUrl(context, url, newTask);
    }

    public static boolean openLink(@Nullable Context context, @Nullable String url, boolean newTask) {
        return openUrl(context, url, newTask);
    }

    /** The activities that can handle intent. */
    @NonNull
    public static List<ResolveInfo> queryIntentActivities(@NonNull Context context, @NonNull Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    public static void sendBroadcast(@NonNull Context context, @NonNull Intent intent, @Nullable String permission) {
        context.sendBroadcast(intent, permission);
    }

    /** Whether the device can capture its screen for sharing (a media projection service is there). */
    public static boolean isShareSupported(@Nullable Context context) {
        return context != null && context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) != null;
    }

    /**
     * A PendingIntent that starts the intent's activity; it is made immutable, as the platform
     * requires one of the mutability flags and nothing fills these intents in later.
     */
    @NonNull
    public static PendingIntent getActivityPendingIntent(@NonNull Context context, int requestCode, @NonNull Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Shares a file's link as text through the system chooser; nothing happens without a context or link. */
    public static void shareFile(@Nullable Context context, @Nullable String link) {
        if (context == null || link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            LogHelper.e("FileShareUtils", "no app to share the file link");
        }
    }

    /** An intent that lets the user pick a document through the system picker. */
    @NonNull
    public static Intent createOpenDocumentIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return intent;
    }
}
