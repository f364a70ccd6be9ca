package us.zoom.business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Which chat file types are pictures, and shrinking a picture the user picked to a JPEG that fits a
 * size limit before it is sent.
 */
public final class ImageCompressUtils {

    /** The chat's picture file types (the ones the chat previews as images). */
    private static final int FILE_TYPE_IMAGE = 1;
    private static final int FILE_TYPE_PNG = 4;
    private static final int FILE_TYPE_GIF = 5;

    private static final int MAX_SIDE_PX = 4096;
    private static final int MIN_QUALITY = 30;

    private ImageCompressUtils() {
    }

    public static boolean isImageType(int fileType) {
        return fileType == FILE_TYPE_IMAGE || fileType == FILE_TYPE_PNG || fileType == FILE_TYPE_GIF;
    }

    /**
     * Decodes the picture at uri and writes it as a JPEG named namePrefix + time into dstDir, lowering
     * the quality (then the size) until the file holds at most maxBytes (no limit when maxBytes <= 0).
     * Returns the new file's path, or null when the picture can't be read or written.
     */
    @Nullable
    public static String compressImageFromUri(@Nullable Context context, @Nullable Uri uri, @Nullable String namePrefix,
                                              @Nullable String dstDir, int maxBytes) {
        if (context == null || uri == null || dstDir == null || dstDir.isEmpty()) {
            return null;
        }
        Bitmap bitmap = decode(context, uri);
        if (bitmap == null) {
            return null;
        }
        try {
            byte[] data = encode(bitmap, maxBytes);
            File dir = new File(dstDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File out = new File(dir, (namePrefix == null ? "" : namePrefix) + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                os.write(data);
            }
            return out.getAbsolutePath();
        } catch (IOException | OutOfMemoryError e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    @Nullable
    private static Bitmap decode(@NonNull Context context, @NonNull Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE_PX) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException | OutOfMemoryError e) {
            return null;
        }
    }

    @NonNull
    private static byte[] encode(@NonNull Bitmap bitmap, int maxBytes) {
        Bitmap current = bitmap;
        int quality = 90;
        while (true) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (maxBytes <= 0 || bytes.size() <= maxBytes || (quality <= MIN_QUALITY && current.getWidth() <= 64)) {
                if (current != bitmap) {
                    current.recycle();
                }
                return bytes.toByteArray();
            }
            if (quality > MIN_QUALITY) {
                quality -= 10;
            } else {
                Bitmap smaller = Bitmap.createScaledBitmap(current, Math.max(1, current.getWidth() * 3 / 4),
                        Math.max(1, current.getHeight() * 3 / 4), true);
                if (current != bitmap) {
                    current.recycle();
                }
                current = smaller;
            }
        }
    }

    /**
     * Decodes the picture at uri and writes it as a JPEG to dstPath, at most maxBytes as
     * compressImageFromUri does. Whether the file was written.
     */
    public static boolean saveImageFromUri(@Nullable Context context, @Nullable Uri uri, @Nullable String dstPath,
                                           int maxBytes) {
        if (context == null || uri == null || dstPath == null || dstPath.isEmpty()) {
            return false;
        }
        Bitmap bitmap = decode(context, uri);
        if (bitmap == null) {
            return false;
        }
        try {
            byte[] data = encode(bitmap, maxBytes);
            File parent = new File(dstPath).getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return false;
            }
            try (FileOutputStream os = new FileOutputStream(dstPath)) {
                os.write(data);
            }
            return true;
        } catch (IOException | OutOfMemoryError e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
