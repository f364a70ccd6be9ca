package us.zoom.libtools.screenshot;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * One shot a ShotController delivers: the captured frame, which the receiver may recycle once it
 * has drawn it.
 */
public class ShotBitmap {
    @Nullable
    private final Bitmap bitmap;

    public ShotBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }
}
