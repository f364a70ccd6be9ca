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

    private boolean inUse = false;

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** While in use the bitmap is not recycled by release. */
    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    /** The receiver is done with the shot: its bitmap is recycled unless still in use. */
    public void release() {
        if (!inUse && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
