package us.zoom.libtools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import us.zoom.core.helper.LogHelper;

/**
 * Image file checks and saving.
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    /** Whether context is gone: null, or an activity that is finishing or destroyed. */
    public static boolean isContextDead(@Nullable Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static boolean isContextValid(@Nullable Context context) {
        return !isContextDead(context);
    }

    @Nullable
    private static BitmapFactory.Options bounds(@Nullable String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0 ? options : null;
    }

    /** Whether path is a file that decodes as an image. */
    public static boolean isValidImageFile(@Nullable String path) {
        return bounds(path) != null;
    }

    /** Whether the two paths hold the same image: the same file, or files with the same bytes. */
    public static boolean isSameImage(@Nullable String path1, @Nullable String path2) {
        if (path1 == null || path2 == null || path1.isEmpty() || path2.isEmpty()) {
            return false;
        }
        if (path1.equals(path2)) {
            return true;
        }
        java.io.File file1 = new java.io.File(path1);
        java.io.File file2 = new java.io.File(path2);
        if (!file1.isFile() || !file2.isFile() || file1.length() != file2.length()) {
            return false;
        }
        try {
            return java.util.Arrays.equals(java.nio.file.Files.readAllBytes(file1.toPath()),
                    java.nio.file.Files.readAllBytes(file2.toPath()));
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static boolean isValidImage(@Nullable String path) {
        return isValidImageFile(path);
    }

    /** The image's mime type (from its content), or null. */
    @Nullable
    public static String getMimeType(@Nullable String path) {
        BitmapFactory.Options options = bounds(path);
        return options == null ? null : options.outMimeType;
    }

    /** {width, height} of the image, or {0, 0}. */
    public static int[] getImageSize(@Nullable String path) {
        BitmapFactory.Options options = bounds(path);
        return options == null ? new int[] {0, 0} : new int[] {options.outWidth, options.outHeight};
    }

    public static int[] getImageSize(@Nullable File file) {
        return getImageSize(file == null ? null : file.getAbsolutePath());
    }

    /** Writes bitmap to path as JPEG at quality (0-100). */
    public static boolean saveBitmapAsJpeg(@Nullable Bitmap bitmap, @Nullable String path, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogHelper.e(TAG, e, "saveBitmapAsJpeg failed");
            return false;
        }
    }

    /** A new pictures entry in the media store for a camera shot (Android Q and later), or null. */
    @Nullable
    public static android.net.Uri insertImageUri() {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return us.zoom.core.helper.AppContextHelper.getAppContext().getContentResolver()
                .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The app's own folder in the shared Pictures directory (created when missing); null when it cannot be made. */
    @Nullable
    public static java.io.File getZoomPictureDir() {
        android.content.Context context = us.zoom.core.helper.AppContextHelper.getAppContext();
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** A new file path for a camera shot, in the app's external pictures folder (FileProvider's external-files path). */
    @NonNull
    public static String newCaptureFilePath() {
        java.io.File dir = us.zoom.core.helper.AppContextHelper.getAppContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return new java.io.File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** A new bitmap of the size and config, or null when it can't be had (no memory, bad size). */
    @Nullable
    public static Bitmap createBitmapSafe(int width, int height, @NonNull Bitmap.Config config) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            LogHelper.e(TAG, "createBitmapSafe %dx%d failed: %s", width, height, e);
            return null;
        }
    }

    /**
     * A copy of source scaled down to fit in reqWidth x reqHeight keeping its aspect ratio, or
     * scaled to exactly that size when exact is set; null when none can be had.
     */
    @Nullable
    public static Bitmap decodeSampledBitmapFromBitMap(@Nullable Bitmap source, int reqWidth, int reqHeight, boolean exact) {
        if (source == null || source.isRecycled() || reqWidth <= 0 || reqHeight <= 0) {
            return null;
        }
        int width = reqWidth;
        int height = reqHeight;
        if (!exact) {
            float scale = Math.min(1f, Math.min((float) reqWidth / source.getWidth(), (float) reqHeight / source.getHeight()));
            width = Math.max(1, Math.round(source.getWidth() * scale));
            height = Math.max(1, Math.round(source.getHeight() * scale));
        }
        try {
            return Bitmap.createScaledBitmap(source, width, height, true);
        } catch (OutOfMemoryError e) {
            LogHelper.e(TAG, "decodeSampledBitmapFromBitMap failed: %s", e);
            return null;
        }
    }

    /**
     * Decodes the picture at srcPath (sampled down until it has at most maxPixels pixels, in config),
     * turned upright by its EXIF orientation when applyExifRotation, and writes it to dstPath in format
     * (PNG for a .png dstPath, else JPEG, when format is null), lowering the JPEG quality until the
     * file holds at most maxBytes (no limit when maxBytes <= 0). Whether the file was written.
     */
    public static boolean compressImage(@Nullable String srcPath, @Nullable String dstPath, int maxBytes, int maxPixels,
                                        @Nullable Bitmap.CompressFormat format, @Nullable Bitmap.Config config,
                                        boolean applyExifRotation) {
        if (srcPath == null || srcPath.isEmpty() || dstPath == null || dstPath.isEmpty()) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxPixels > 0) {
            while ((long) (bounds.outWidth / options.inSampleSize) * (bounds.outHeight / options.inSampleSize) > maxPixels) {
                options.inSampleSize *= 2;
            }
        }
        if (config != null) {
            options.inPreferredConfig = config;
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(srcPath, options);
        } catch (OutOfMemoryError e) {
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        if (applyExifRotation) {
            try {
                int orientation = new androidx.exifinterface.media.ExifInterface(srcPath).getAttributeInt(
                        androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION,
                        androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL);
                int degrees = orientation == androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                if (degrees != 0) {
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    matrix.postRotate(degrees);
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    if (rotated != bitmap) {
                        bitmap.recycle();
                        bitmap = rotated;
                    }
                }
            } catch (IOException | OutOfMemoryError e) {
                LogHelper.e(TAG, e, "compressImage: exif rotation failed");
            }
        }
        Bitmap.CompressFormat outFormat = format != null ? format
                : (dstPath.toLowerCase(java.util.Locale.ROOT).endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        try {
            int quality = 90;
            byte[] data;
            while (true) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                bitmap.compress(outFormat, quality, bytes);
                data = bytes.toByteArray();
                if (maxBytes <= 0 || data.length <= maxBytes || outFormat == Bitmap.CompressFormat.PNG || quality <= 30) {
                    break;
                }
                quality -= 10;
            }
            try (FileOutputStream os = new FileOutputStream(dstPath)) {
                os.write(data);
            }
            return true;
        } catch (IOException e) {
            LogHelper.e(TAG, e, "compressImage failed");
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
