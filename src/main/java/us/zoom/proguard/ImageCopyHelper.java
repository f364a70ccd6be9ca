/*
 * Makes a private copy of an image file in the app's cache directory. copyToTempFile checks the
 * source and creates a temp file, then either copies the bytes or decodes and re-encodes the
 * image. Any failure deletes the temp file and returns an empty string instead of a path.
 */
package us.zoom.proguard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Copies an image into a temp file of the app's cache: as is when the file is at most a size
 * threshold, else decoded down to a pixel limit and saved as a JPEG.
 */
public final class ImageCopyHelper {

    private ImageCopyHelper() {
    }

    /**
     * @return the temp file's path, or an empty string when the image could not be copied.
     */
    @NonNull
    public static String copyToTempFile(@Nullable String srcPath, @NonNull String prefix, int sizeThreshold, int maxPixels) {
        Context context = ZmBaseApplication.getAppContext();
        if (srcPath == null || context == null) {
            return "";
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            return "";
        }
        try {
            File target = File.createTempFile(prefix, ".jpg", context.getCacheDir());
            // The choice goes by file size in bytes, not by pixels. With a threshold of 1,000,000,
            // a 900 KB file is copied untouched whatever its dimensions, while a 2 MB file is
            // re-encoded.
            boolean ok = src.length() <= sizeThreshold ? copy(src, target) : compress(srcPath, target, maxPixels);
            if (!ok) {
                // Without this, a failed compress would leave an empty or partial file in the
                // cache.
                target.delete();
                return "";
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    private static boolean copy(@NonNull File src, @NonNull File target) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    private static boolean compress(@NonNull String srcPath, @NonNull File target, int maxPixels) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        // A bounds-only decode reports no size when the platform cannot read the file as an image,
        // so such files are rejected before any pixels are loaded.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        // Halves both sides until the result fits. For a 4000x3000 image with maxPixels 2,000,000,
        // it tries 12,000,000, then 2000x1500 = 3,000,000, then 1000x750 = 750,000, so the sample
        // is 4. The long cast keeps the product from overflowing int.
        while ((long) (bounds.outWidth / sample) * (bounds.outHeight / sample) > maxPixels) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            bitmap.recycle();
        }
    }
}
