/*
 * Static helpers for rounded corners: a radius chosen by device model rank, a bitmap's pixels
 * copied into an int array, and four corner mask bitmaps. The masks come from drawing one quarter
 * disc and rotating it. Errors produce empty arrays instead of exceptions, so callers check array
 * lengths before use.
 */
package us.zoom.common.render.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import com.belrozo.nydus.camera.CameraStrings;

public class RoundCornerRenderingUtils {
    private static final String TAG = "ZmRenderingUtils";

    /**
     * High rank maps to 25, Medium to 20, and all other ranks to 15.
     */
    public static float getCornerRadius() {
        switch (ZmDeviceUtils.getDeviceModelRank()) {
            case High: {
                return 25;
            }
            case Medium: {
                return 20;
            }
            default: {
                return 15;
            }
        }
    }

    /**
     * Returns the pixels as row-major ARGB ints, e.g. 100×50 yields 5000 entries; a zero
     * dimension, or an OutOfMemoryError during allocation, yields an empty array.
     */
    public static int[] getPixels(@NonNull Bitmap bitmap) {
        final int originalImageWidth = bitmap.getWidth();
        final int originalImageHeight = bitmap.getHeight();
        if (originalImageWidth > 0 && originalImageHeight > 0) {
            int[] pixels;
            try {
                pixels = new int[originalImageWidth * originalImageHeight];
            } catch (OutOfMemoryError e) {
                LogHelper.error(TAG, e, "");
                return new int[0];
            }
            bitmap.getPixels(pixels, 0, originalImageWidth, 0, 0, originalImageWidth, originalImageHeight);
            return pixels;
        }
        return new int[0];
    }

    /**
     * Create round corner bitmap mask array Bitmap[] = { bitmap00, bitmap01, bitmap11, bitmap10 },
     * each one rotated 90 degrees from the previous one.
     */
    @NonNull
    public static Bitmap[] createRoundCornerBitmaps(final int radius) {
        LogHelper.info(TAG, CameraStrings.format("getRenderRoundCornerBitmap() called with: radius = [", radius, "]"));
        // A radius of zero or less returns an empty array.
        if (radius <= 0) {
            return new Bitmap[0];
        }
        Bitmap[] bitmaps = new Bitmap[4];
        Matrix matrix = new Matrix();
        // For radius 20 the pivot is (10,10), the centre of the square.
        final float px = radius / 2;
        final float py = radius / 2;
        matrix.setRotate(90f, px, py);

        try {
            Bitmap bitmap00 = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap00);
            // 整个canvas位图填充成透明色
            canvas.drawARGB(0, 0, 0, 0);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setARGB(255, 0, 0, 0);
            // The 2r×2r oval box leaves only its top-left quarter inside the r×r bitmap. The 90°
            // wedge from 180° with the centre included paints that quarter disc opaque black, and
            // the outer corner stays transparent.
            canvas.drawArc(new RectF(0, 0, radius * 2.0f, radius * 2.0f), 180, 90, true, paint);
            // Rotations accumulate, since each call turns the previous bitmap: entries 1, 2 and 3
            // are the first one at 90°, 180° and 270°.
            Bitmap bitmap01 = Bitmap.createBitmap(bitmap00, 0, 0, radius, radius, matrix, false);
            Bitmap bitmap11 = Bitmap.createBitmap(bitmap01, 0, 0, radius, radius, matrix, false);
            Bitmap bitmap10 = Bitmap.createBitmap(bitmap11, 0, 0, radius, radius, matrix, false);

            bitmaps[0] = bitmap00;
            bitmaps[1] = bitmap01;
            bitmaps[2] = bitmap11;
            bitmaps[3] = bitmap10;

            return bitmaps;
        } catch (Exception e) {
            // If any creation or drawing step throws, the partial bitmaps are dropped and an empty
            // array is returned.
            return new Bitmap[0];
        }
    }
}
