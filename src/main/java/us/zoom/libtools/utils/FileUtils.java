package us.zoom.libtools.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

import us.zoom.core.helper.LogHelper;

/**
 * File path and file helpers.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    public static boolean exists(@Nullable String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    public static boolean fileExists(@Nullable String path) {
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    public static boolean isFileExist(@Nullable String path) {
        return fileExists(path);
    }

    /** The extension without the dot, or "" when the name has none. */
    @Nullable
    public static String getFileExtension(@Nullable String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = getFileName(fileName);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The last part of a path. */
    @Nullable
    public static String getFileName(@Nullable String path) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf(File.separatorChar);
        return slash < 0 ? path : path.substring(slash + 1);
    }

    @Nullable
    public static String getParentPath(@Nullable String path) {
        return path == null ? null : new File(path).getParent();
    }

    public static long getFileSize(@Nullable String path) {
        return path == null ? 0 : new File(path).length();
    }

    /**
     * The app's folder for its own data files: under the app's private files folder when isPrivate
     * is set, else under its external files folder (the private one when there is none). The
     * folder is made when createIfNotExist is set. Null without a context.
     */
    @Nullable
    public static String getDataPath(@Nullable Context context, boolean createIfNotExist, boolean isPrivate) {
        if (context == null) {
            return null;
        }
        File base = isPrivate ? null : context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "data");
        if (createIfNotExist && !dir.exists() && !dir.mkdirs()) {
            LogHelper.error("FileUtils", "getDataPath: cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }

    /**
     * The app's cache folder: the private cache folder when isPrivate is set, else the external
     * cache folder (the private one when there is none). Made when createIfNotExist is set. Null
     * without a context.
     */
    @Nullable
    public static String getCachePath(@Nullable Context context, boolean createIfNotExist, boolean isPrivate) {
        if (context == null) {
            return null;
        }
        File dir = isPrivate ? null : context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (createIfNotExist && !dir.exists() && !dir.mkdirs()) {
            LogHelper.error("FileUtils", "getCachePath: cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Makes a new empty file named prefix + random + suffix in dir (the cache folder without one);
     * its path, or "" when it cannot be made.
     */
    @NonNull
    public static String createTempFile(@Nullable String prefix, @Nullable String suffix, @Nullable String dir) {
        try {
            File folder = dir == null || dir.isEmpty() ? null : new File(dir);
            if (folder == null) {
                Context context = AppContextProvider.getContext();
                folder = context == null ? null : context.getCacheDir();
            }
            if (folder != null && !folder.exists() && !folder.mkdirs()) {
                return "";
            }
            String name = prefix == null || prefix.length() < 3 ? (prefix == null ? "tmp" : prefix + "tmp") : prefix;
            return File.createTempFile(name, suffix, folder).getAbsolutePath();
        } catch (IOException | SecurityException e) {
            LogHelper.error("FileUtils", "createTempFile: " + e);
            return "";
        }
    }

    /** Whether the volume holding path has at least size bytes free. */
    public static boolean hasEnoughDiskSpace(@Nullable String path, long size) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        return file != null && file.getUsableSpace() >= size;
    }

    /** A plain file name: not empty, not "." or "..", and without path separators or characters file systems reject. */
    public static boolean isValidFileName(@Nullable String name) {
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || "/\\:*?\"<>|".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean deleteFile(@Nullable String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Makes sure the directory exists: the path itself when isDirectory, else the file's parent. */
    public static boolean prepareDirectory(@Nullable String path, boolean isDirectory) {
        if (path == null) {
            return false;
        }
        File dir = isDirectory ? new File(path) : new File(path).getParentFile();
        return dir == null || dir.isDirectory() || dir.mkdirs();
    }

    /** Copies src to dst (into it when dst is a directory); an existing file is kept unless overwrite. */
    public static boolean copyFile(@Nullable String src, @Nullable String dst, boolean overwrite) {
        if (src == null || dst == null) {
            return false;
        }
        File from = new File(src);
        File to = new File(dst);
        if (to.isDirectory()) {
            to = new File(to, from.getName());
        }
        if (!from.isFile() || (to.exists() && !overwrite)) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogHelper.e(TAG, e, "copyFile failed");
            return false;
        }
    }

    @Nullable
    public static String getMimeType(@Nullable Context context, @Nullable Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
    }

    /**
     * Path of the local copy of url: a file: URL is its own path; for any other URL no local copy
     * is kept, so null.
     */
    @Nullable
    public static String getLocalFilePath(@Nullable Context context, @Nullable URL url) {
        if (url == null || !"file".equalsIgnoreCase(url.getProtocol())) {
            return null;
        }
        String path = url.getPath();
        return fileExists(path) ? path : null;
    }

    /**
     * File-system path behind uri: a file: uri gives its path, a content: uri the media store's data
     * column (rows limited by selection when given); null when there is none.
     */
    @Nullable
    public static String getPathFromUri(@Nullable Context context, @Nullable Uri uri, @Nullable String selection) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            LogHelper.e(TAG, e, "getPathFromUri failed");
        }
        return null;
    }

    /** Copies the content at uri into the folder dir, under the uri's file name; the new file's path, or null. */
    @Nullable
    public static String copyFileFromUri(@Nullable Context context, @Nullable Uri uri, @Nullable String dir) {
        if (context == null || uri == null || dir == null) {
            return null;
        }
        String name = getFileName(uri.getLastPathSegment());
        if (name == null || name.isEmpty()) {
            name = "share_" + System.currentTimeMillis();
        }
        File to = new File(dir, name);
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return to.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            LogHelper.e(TAG, e, "copyFileFromUri failed");
            return null;
        }
    }

    /** The app's FileProvider authority (declared in the manifest as packageName + ".provider"). */
    @NonNull
    public static String getFileProviderAuthority(@NonNull Context context) {
        return context.getPackageName() + ".provider";
    }

    /** True when the uri's authority is the provider authority held in the given string resource. */
    public static boolean isUriFromProvider(@NonNull Uri uri, int authorityResId) {
        Context context = AppContextProvider.getContext();
        return context != null && context.getString(authorityResId).equals(uri.getAuthority());
    }

    /**
     * The app's storage directory: external or internal, the cache directory or the files
     * directory. Null when it is not available.
     */
    @Nullable
    public static String getStoragePath(@Nullable Context context, boolean external, boolean cache) {
        if (context == null) {
            return null;
        }
        File dir = external ? (cache ? context.getExternalCacheDir() : context.getExternalFilesDir(null))
                : (cache ? context.getCacheDir() : context.getFilesDir());
        return dir == null ? null : dir.getAbsolutePath();
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deletePath(@Nullable String path) {
        return path != null && path.length() > 0 && deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(@NonNull File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return !file.exists() || file.delete();
    }

    /** Unzips the archive at zipPath into destDir; entries leaving destDir are skipped. */
    public static boolean unzip(@Nullable Context context, @Nullable String zipPath, @Nullable String destDir) {
        if (zipPath == null || destDir == null) {
            return false;
        }
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new FileInputStream(zipPath))) {
            File root = new File(destDir).getCanonicalFile();
            String rootPrefix = root.getPath().endsWith(File.separator) ? root.getPath() : root.getPath() + File.separator;
            byte[] buffer = new byte[8192];
            java.util.zip.ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(root, entry.getName()).getCanonicalFile();
                if (!out.getPath().startsWith(rootPrefix) && !out.equals(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            LogHelper.e(TAG, e, "unzip failed: " + zipPath);
            return false;
        }
    }

    /** Whether the text is a full chat id: a user part and a domain around a single '@'. */
    public static boolean isValidJid(@Nullable String jid) {
        if (jid == null) {
            return false;
        }
        int at = jid.indexOf('@');
        return at > 0 && at < jid.length() - 1 && jid.indexOf('@', at + 1) < 0;
    }

    /**
     * A path in dir for a new file named name (the current time when name is empty) with the
     * extension ext; when that file exists already, " (n)" is added to the name until it does not.
     */
    @NonNull
    public static String buildDestinationPath(@Nullable Context context, @Nullable String dir,
                                              @Nullable String name, @Nullable String ext) {
        String baseName = (name == null || name.isEmpty()) ? String.valueOf(System.currentTimeMillis()) : name;
        String suffix = (ext == null || ext.isEmpty()) ? "" : (ext.startsWith(".") ? ext : "." + ext);
        if (!suffix.isEmpty() && baseName.toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT))) {
            baseName = baseName.substring(0, baseName.length() - suffix.length());
        }
        String folder = dir == null ? "" : dir;
        File file = new File(folder, baseName + suffix);
        int index = 1;
        while (file.exists()) {
            file = new File(folder, baseName + " (" + index + ")" + suffix);
            index++;
        }
        return file.getAbsolutePath();
    }

    /** Creates the file when it does not exist (with its missing parent folders when createParents); whether it exists afterwards. */
    public static boolean createFile(@Nullable String path, boolean createParents) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (createParents && parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            LogHelper.e(TAG, e, "createFile failed: " + path);
            return false;
        }
    }

    /** The file name cut to at most maxLength characters before its extension, "..." marking the cut; the name itself when short enough. */
    @Nullable
    public static String shortenFileName(@Nullable String fileName, int maxLength) {
        if (fileName == null || fileName.length() <= maxLength) {
            return fileName;
        }
        int dot = fileName.lastIndexOf('.');
        String ext = dot > 0 ? fileName.substring(dot) : "";
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        if (base.length() <= maxLength) {
            return fileName;
        }
        return base.substring(0, Math.max(0, maxLength)) + "..." + ext;
    }

    /** Whether the file extension (without the dot) is of a type the system knows (it has a mime type for it). */
    public static boolean isSupportedFileType(@Nullable String extension) {
        return !android.text.TextUtils.isEmpty(extension) && android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.US)) != null;
    }

    /** Every file under the folder, in its sub-folders too; empty when there is none. */
    @NonNull
    public static java.util.List<File> listFiles(@Nullable String dirPath) {
        java.util.List<File> result = new java.util.ArrayList<>();
        if (dirPath != null && dirPath.length() > 0) {
            collectFiles(new File(dirPath), result);
        }
        return result;
    }

    private static void collectFiles(@NonNull File dir, @NonNull java.util.List<File> result) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child, result);
            } else {
                result.add(child);
            }
        }
    }

    /** Whether the path can be loaded: a content or file uri, or a file that exists. */
    public static boolean isValidPath(@Nullable String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return path.startsWith("content:") || path.startsWith("file:") || new File(path).exists();
    }

    /** The app's folder for saved images ("images" under the data folder), made when missing. Null without a context. */
    @Nullable
    public static String getImageDirPath(@Nullable Context context) {
        String dataPath = getDataPath(context, true, false);
        if (dataPath == null) {
            return null;
        }
        File dir = new File(dataPath, "images");
        if (!dir.exists() && !dir.mkdirs()) {
            LogHelper.error("FileUtils", "getImageDirPath: cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }

    /** Makes the file's folder and, when deleteExisting, removes a file already at the path. */
    public static boolean prepareFile(@Nullable String path, boolean deleteExisting) {
        if (!prepareDirectory(path, false)) {
            return false;
        }
        File file = new File(path);
        return !deleteExisting || !file.exists() || file.delete();
    }
}
