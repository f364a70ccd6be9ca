/*
 * Helpers that turn picked URIs into file info objects and build the URI a camera shot is saved
 * to. toFileInfoList asks the content resolver for each URI's display name, size and MIME type,
 * and names each file "file_picker/" plus its display name. It stops once the selection limit is
 * reached.
 */
package us.zoom.hybrid.filepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import audioroute.device.bluetooth.StringConcat;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.unite.base.UnifyWebviewFileInfo;

public class FilePickerUtils {
    private static final String utilsTag = "FilePickerUtils";

    public static List<UnifyWebviewFileInfo> toFileInfoList(Context ctx, Uri[] uris, int selNum) {
        List<UnifyWebviewFileInfo> fileInfos = new ArrayList<>();

        // If the limit is not set or is zero/negative, only pick the first file.
        int count = selNum > 0 ? selNum : 1;


        // A null context gives an empty list; uris must be non-null here, which handleResult
        // checks before calling.
        if (ctx != null) {
            ContentResolver resolver = ctx.getContentResolver();
            for (Uri uri : uris) {
                // Name and size each run a separate resolver query; non-content URIs or missing
                // columns fall back to an empty name and a size of 0.
                String name = getDisplayName(resolver, uri);
                String filePath = StringConcat.concat("file_picker/", name);
                long size = getFileSize(resolver, uri);
                String mimeType = resolver.getType(uri);

                fileInfos.add(new UnifyWebviewFileInfo(uri, filePath, name, size, mimeType));

                // Stops at count: for example, selNum 3 with 5 URIs returns the first 3, and
                // selNum 0 returns only the first.
                if (fileInfos.size() == count) return fileInfos;
            }
        }
        return fileInfos;
    }

    /**
     * Retrieves the display name of a content URI.
     */
    private static String getDisplayName(ContentResolver resolver, Uri uri) {
        String displayName = "";
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        displayName = cursor.getString(nameIndex);
                    }
                }
            }
        }
        return displayName;
    }

    /**
     * create uri for save camera shot.
     */
    public static Uri createCameraUri(Context ctx) {
        // From Android Q the image URI comes from ImageUtils.insertImageUri; earlier versions wrap
        // a new capture file path in a FileProvider URI using the app's provider authority.
        if (ctx == null) return null;
        if (ZmOsUtils.isAtLeastQ()) {
            return ImageUtils.insertImageUri();
        }
        String path = ImageUtils.newCaptureFilePath();
        return FileProvider.getUriForFile(ctx, FileUtils.getFileProviderAuthority(ctx), new File(path));
    }

    private static long getFileSize(ContentResolver resolver, Uri uri) {
        long fileSize = 0L;
        // Unlike getDisplayName, this also tolerates a null uri, which yields 0.
        if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex != -1) {
                        fileSize = cursor.getLong(sizeIndex);
                    }
                }
            }
        }
        return fileSize;
    }
}
