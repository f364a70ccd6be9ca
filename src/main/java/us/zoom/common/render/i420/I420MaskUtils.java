/*
 * Turns the oval mask drawable into a grayscale BitmapMask. getMaskArray is the entry point: it
 * fetches the app context and, only for OVAL, decodes the image and converts each pixel to an
 * intensity. Any other type, a missing context, a failed decode or a thrown exception yields an
 * empty NONE mask, so callers always get a non-null result and check isValid().
 */
package us.zoom.common.render.i420;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AppContextProvider;
import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.videomeetings.R;

public class I420MaskUtils {
    private static final String TAG = "I420Utils";

    @NonNull
    public static BitmapMask getMaskArray(@NonNull I420BitmapMaskType maskType) {
        Context ctx = AppContextProvider.getContext();
        if (null == ctx) {
            LogHelper.warn(TAG, "[getMaskArray] context is null");
            return new BitmapMask(I420BitmapMaskType.NONE);
        }
        // Only OVAL has an image; NONE falls straight through to the empty mask.
        if (maskType == I420BitmapMaskType.OVAL) {
            try {
                return getOvalMaskArray(ctx);
            } catch (Exception e) {
                // Exceptions from decoding or reading pixels are logged and swallowed, and the
                // empty mask is returned instead.
                LogHelper.error(TAG, BtErrorMessage.formatWithException("[getMaskArray] error:", e));
            }
        }
        return new BitmapMask(I420BitmapMaskType.NONE);
    }

    @NonNull
    private static BitmapMask getOvalMaskArray(@NonNull Context ctx) throws Exception {
        Resources resources = ctx.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.oval_mask_image);
        if (bitmap == null) {
            LogHelper.warn(TAG, "[getOvalMaskArray] originalBitmap is null");
            return new BitmapMask(I420BitmapMaskType.NONE);
        }

        int originalImageWidth = bitmap.getWidth();
        int originalImageHeight = bitmap.getHeight();
        LogHelper.info(TAG, "[getOvalMaskArray] originalBitmap size:(" + originalImageWidth + "," + originalImageHeight + ")");
        if (originalImageWidth > 0 && originalImageHeight > 0) {
            // One int per pixel in row-major order, with the row stride equal to the width.
            int[] pixels = new int[originalImageWidth * originalImageHeight];
            bitmap.getPixels(pixels, 0, originalImageWidth, 0, 0, originalImageWidth, originalImageHeight);
            // Replaces each ARGB pixel with a weighted luminance that ignores alpha and is
            // truncated by the cast; e.g. pure red (255,0,0) gives 255×0.299 = 76.245, stored as
            // 76, and black gives 0.
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = (int) (
                        (Color.red(pixels[i]) * 0.299)
                                + (Color.green(pixels[i]) * 0.587)
                                + (Color.blue(pixels[i]) * 0.114)
                );
            }
            return new BitmapMask(I420BitmapMaskType.OVAL, originalImageWidth, originalImageHeight, pixels);
        }
        return new BitmapMask(I420BitmapMaskType.NONE);
    }
}
