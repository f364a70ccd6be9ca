/*
 * Holds one mask image as a type, a width and height, and a per-pixel int array. A mask counts as
 * usable only when both sizes are positive and the array is present.
 */
package us.zoom.common.render.i420;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapMask {
    @NonNull
    I420BitmapMaskType maskType;
    int width;
    int height;
    @Nullable
    int[] pixels;

    /**
     * Builds an empty 0×0 mask with no pixels, so isValid() returns false; the mask loader returns
     * it whenever it fails.
     */
    public BitmapMask(@NonNull I420BitmapMaskType maskType) {
        this.maskType = maskType;
        this.width = 0;
        this.height = 0;
        this.pixels = null;
    }

    public BitmapMask(@NonNull I420BitmapMaskType maskType, int width, int height, @Nullable int[] pixels) {
        this.maskType = maskType;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    @Nullable
    public int[] getPixels() {
        return pixels;
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    public I420BitmapMaskType getMaskType() {
        return maskType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isValid() {
        return width > 0 && height > 0 && pixels != null;
    }
}
