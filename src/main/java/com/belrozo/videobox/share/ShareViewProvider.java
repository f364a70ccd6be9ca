package com.belrozo.videobox.share;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Gives the annotation view the current frame of the shared content; null when there is none.
 */
public interface ShareViewProvider {
    @Nullable
    Bitmap getShareBitmap();
}
