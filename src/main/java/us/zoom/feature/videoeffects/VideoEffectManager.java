package us.zoom.feature.videoeffects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shared state of the video effects panels: whether the item lists are being edited, and decoding
 * an effect image into the pixels the engine takes.
 */
public class VideoEffectManager {

    private static final VideoEffectManager INSTANCE = new VideoEffectManager();

    private boolean editMode = false;

    @NonNull
    public static VideoEffectManager getInstance() {
        return INSTANCE;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The ARGB pixels of the image file at path, writing its width and height into outWidthHeight
     * ([0] width, [1] height); an empty array and 0 x 0 when the file can't be decoded.
     */
    @NonNull
    public int[] decodeImagePixels(@Nullable String path, @NonNull int[] outWidthHeight) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            outWidthHeight[0] = 0;
            outWidthHeight[1] = 0;
            return new int[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        outWidthHeight[0] = width;
        outWidthHeight[1] = height;
        return pixels;
    }
}
