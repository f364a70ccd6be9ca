package us.zoom.libtools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import us.zoom.core.data.MimeTypeInfo;

/**
 * Clipboard, mime types of files, and apps that open them.
 */
public class ZmMimeTypeUtils {

    /** File type codes: images, videos and GIFs; anything else is FILE_TYPE_OTHER. */
    public static final int FILE_TYPE_OTHER = 0;
    public static final int FILE_TYPE_IMAGE = 3;
    public static final int FILE_TYPE_VIDEO = 5;
    public static final int FILE_TYPE_GIF = 7;

    /** Mime type, file type code and extension of a file. */
    /** The repeat rule of a calendar event. */
    public enum EventRepeatType {
        NONE,
        DAILY,
        WEEKLY,
        BIWEEKLY,
        MONTHLY,
        YEARLY
    }

    public static class FileMimeType {
        @Nullable
        public String mimeType;
        public int fileType;
        @Nullable
        public String extension;

        public FileMimeType(@Nullable String mimeType, int fileType, @Nullable String extension) {
            this.mimeType = mimeType;
            this.fileType = fileType;
            this.extension = extension;
        }
    }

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

    /** Whether some app can send a text message (SMS). */
    public static boolean canSendSms(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Whether some app can send an email. */
    public static boolean canSendEmail(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Whether the device has the store app that in-app billing goes through (Google Play). */
    public static boolean isBillingSupported(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    /** Whether some app store can open this app's page, so the user can be asked to rate it. */
    public static boolean canRateApp(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** The file type code of a mime type. */
    public static int getMediaType(@Nullable String mimeType) {
        if (mimeType == null) {
            return FILE_TYPE_OTHER;
        }
        String type = mimeType.toLowerCase(Locale.US);
        if (type.equals("image/gif")) {
            return FILE_TYPE_GIF;
        }
        if (type.startsWith("image/")) {
            return FILE_TYPE_IMAGE;
        }
        if (type.startsWith("video/")) {
            return FILE_TYPE_VIDEO;
        }
        return FILE_TYPE_OTHER;
    }

    /** The category of a file extension (without the dot): GIFs count as images here. */
    public static int getMimeTypeByExtension(@Nullable String extension) {
        if (extension == null) {
            return FILE_TYPE_OTHER;
        }
        int type = getMediaType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US)));
        return type == FILE_TYPE_GIF ? FILE_TYPE_IMAGE : type;
    }

    /** Mime type, type code and extension of a path or file name, from its extension; null without one. */
    @Nullable
    public static FileMimeType getPathMimeType(@Nullable String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return null;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.US);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            return null;
        }
        return new FileMimeType(mimeType, getMediaType(mimeType), extension);
    }

    @Nullable
    public static FileMimeType getFileMimeType(@Nullable String path) {
        return getPathMimeType(path);
    }

    @Nullable
    public static FileMimeType getFileMimeType(@Nullable File file) {
        return file == null ? null : getPathMimeType(file.getName());
    }

    @Nullable
    public static FileMimeType getFileTypeForPath(@Nullable String path) {
        return getPathMimeType(path);
    }

    /** Whether the file's type is known (its extension maps to a mime type). */
    public static boolean isSupportedFile(@Nullable Context context, @Nullable File file) {
        return context != null && getFileMimeType(file) != null;
    }

    /**
     * Whether an app can view the file by its mime type; with excludeSelf, apps of this package do
     * not count.
     */
    public static boolean canOpenInOtherApps(@Nullable Context context, @Nullable File file, boolean excludeSelf) {
        FileMimeType type = getFileMimeType(file);
        if (context == null || type == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(type.mimeType);
        for (android.content.pm.ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (!excludeSelf || !context.getPackageName().equals(info.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the file in an app that views its mime type, through the app's FileProvider; with
     * excludeSelf, only an app of another package is used. False when the type is unknown, no app
     * takes it, or the file cannot be shared.
     */
    public static boolean openFile(@Nullable Context context, @Nullable File file, boolean excludeSelf) {
        FileMimeType type = getFileMimeType(file);
        if (context == null || type == null) {
            return false;
        }
        try {
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, FileUtils.getFileProviderAuthority(context), file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, type.mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            if (excludeSelf) {
                android.content.pm.ActivityInfo target = null;
                for (android.content.pm.ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        target = info.activityInfo;
                        break;
                    }
                }
                if (target == null) {
                    return false;
                }
                intent.setClassName(target.packageName, target.name);
            }
            context.startActivity(intent);
            return true;
        } catch (IllegalArgumentException | android.content.ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Mime type, type code and extension of a content or file uri. */
    @Nullable
    public static FileMimeType getFileTypeFromUri(@Nullable Context context, @Nullable Uri uri) {
        MimeTypeInfo info = getMimeTypeInfo(context, uri);
        if (info == null || info.getMimeType() == null) {
            return null;
        }
        return new FileMimeType(info.getMimeType(), getMediaType(info.getMimeType()), info.getExtension());
    }

    /**
     * Name, extension, mime type and size of the file behind a uri: a content uri is asked of its
     * provider, any other uri is read as a file path. Null when nothing is known of it.
     */
    @Nullable
    public static MimeTypeInfo getMimeTypeInfo(@Nullable Context context, @Nullable Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return queryContentInfo(context, uri);
        }
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        String name = file.getName();
        FileMimeType type = getPathMimeType(name);
        return new MimeTypeInfo(name, type == null ? extensionOf(name) : type.extension,
                type == null ? null : type.mimeType, file.length());
    }

    /** The name to show for a local file path: the file's name, or null without a path. */
    @Nullable
    public static String getDisplayName(@Nullable Context context, @Nullable String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        MimeTypeInfo info = getMimeTypeInfo(context, Uri.fromFile(new File(path)));
        return info != null ? info.getDisplayName() : new File(path).getName();
    }

    @Nullable
    public static MimeTypeInfo getContentFileInfo(@Nullable Context context, @Nullable Uri uri) {
        return getMimeTypeInfo(context, uri);
    }

    @Nullable
    private static MimeTypeInfo queryContentInfo(@NonNull Context context, @NonNull Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        long size = 0;
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            if (nameIndex >= 0) {
                name = cursor.getString(nameIndex);
            }
            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                size = cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            return null;
        }
        String mimeType = resolver.getType(uri);
        String extension = mimeType != null ? getExtensionFromMimeType(mimeType) : null;
        if (extension == null) {
            extension = extensionOf(name);
        }
        if (mimeType == null && name != null) {
            FileMimeType type = getPathMimeType(name);
            mimeType = type == null ? null : type.mimeType;
        }
        return new MimeTypeInfo(name, extension, mimeType, size);
    }

    @Nullable
    private static String extensionOf(@Nullable String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /** The installed apps that can send an e-mail (handle mailto:), in the package manager's order. */
    @NonNull
    public static java.util.List<android.content.pm.ResolveInfo> getEmailResolveInfos(@Nullable Context context) {
        java.util.List<android.content.pm.ResolveInfo> infos = new java.util.ArrayList<>();
        if (context == null) {
            return infos;
        }
        java.util.List<android.content.pm.ResolveInfo> found = context.getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0);
        if (found != null) {
            infos.addAll(found);
        }
        return infos;
    }

    /**
     * Opens the given mail app on a new message to the addresses, with the subject, body and an
     * attachment where given; false when it could not be started.
     */
    public static boolean startEmailApp(@NonNull android.content.pm.ResolveInfo app, @NonNull Context context,
            @Nullable String[] to, @Nullable String subject, @Nullable String body, @Nullable Uri attachment) {
        Intent intent = new Intent(attachment == null ? Intent.ACTION_SENDTO : Intent.ACTION_SEND);
        if (attachment == null) {
            intent.setData(Uri.parse("mailto:"));
        } else {
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_STREAM, attachment);
        }
        if (to != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, to);
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The calendar repeat rule (RRULE) of a repeat type, from the event's start up to the end date
     * (UTC); null when the event does not repeat.
     */
    @Nullable
    public static String buildRepeatRule(@Nullable Date start, @Nullable EventRepeatType repeatType, @Nullable Date until) {
        if (repeatType == null || repeatType == EventRepeatType.NONE) {
            return null;
        }
        StringBuilder rule = new StringBuilder("FREQ=");
        switch (repeatType) {
            case DAILY:
                rule.append("DAILY");
                break;
            case WEEKLY:
                rule.append("WEEKLY");
                break;
            case BIWEEKLY:
                rule.append("WEEKLY;INTERVAL=2");
                break;
            case MONTHLY:
                rule.append("MONTHLY");
                break;
            default:
                rule.append("YEARLY");
                break;
        }
        if (until != null && (start == null || until.after(start))) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            rule.append(";UNTIL=").append(format.format(until));
        }
        return rule.toString();
    }

    /**
     * Ids of the device calendar events of a meeting: those whose location, description or title
     * holds its join link (or else its meeting number). Null when the calendar cannot be read.
     */
    @Nullable
    public static long[] queryCalendarEventIds(@Nullable Context context, long meetingNumber, @Nullable String joinMeetingUrl) {
        if (context == null) {
            return null;
        }
        String key = joinMeetingUrl == null || joinMeetingUrl.length() == 0 ? String.valueOf(meetingNumber) : joinMeetingUrl;
        String like = "%" + key + "%";
        String selection = CalendarContract.Events.EVENT_LOCATION + " LIKE ? OR " + CalendarContract.Events.DESCRIPTION
                + " LIKE ? OR " + CalendarContract.Events.TITLE + " LIKE ?";
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events._ID}, selection, new String[] {like, like, like}, null)) {
            if (cursor == null) {
                return null;
            }
            long[] ids = new long[cursor.getCount()];
            int n = 0;
            while (cursor.moveToNext() && n < ids.length) {
                ids[n++] = cursor.getLong(0);
            }
            return ids;
        } catch (Exception e) {
            return null;
        }
    }

    /** Rewrites a device calendar event's time, texts and repeat rule; whether a row was updated. */
    public static boolean updateCalendarEvent(@Nullable Context context, long eventId, long startTime, long endTime,
            @Nullable String title, @Nullable String description, @Nullable String location, @Nullable String repeatRule) {
        if (context == null || eventId < 0L) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.DTSTART, startTime);
        if (repeatRule == null || repeatRule.length() == 0) {
            values.putNull(CalendarContract.Events.RRULE);
            values.putNull(CalendarContract.Events.DURATION);
            values.put(CalendarContract.Events.DTEND, endTime);
        } else {
            values.putNull(CalendarContract.Events.DTEND);
            values.put(CalendarContract.Events.RRULE, repeatRule);
            values.put(CalendarContract.Events.DURATION, "P" + Math.max(0L, (endTime - startTime) / 1000L) + "S");
        }
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            return context.getContentResolver().update(uri, values, null, null) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Shows an image given as a uri string in a viewer app; false when there is none or no app takes it. */
    public static boolean viewImage(@Nullable Context context, @Nullable String uri, boolean isGif) {
        if (context == null || uri == null || uri.isEmpty()) {
            return false;
        }
        return viewImageUri(context, Uri.parse(uri), isGif);
    }

    /** Shows an image file in a viewer app; false when there is none or no app takes it. */
    public static boolean viewImage(@Nullable Context context, @Nullable File file, boolean isGif) {
        if (context == null || file == null) {
            return false;
        }
        Uri uri;
        try {
            uri = androidx.core.content.FileProvider.getUriForFile(context, FileUtils.getFileProviderAuthority(context), file);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return viewImageUri(context, uri, isGif);
    }

    private static boolean viewImageUri(@NonNull Context context, @NonNull Uri uri, boolean isGif) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, isGif ? "image/gif" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
