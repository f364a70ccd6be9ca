package com.belrozo.videobox.share;

import android.graphics.Canvas;

import androidx.annotation.Nullable;

/**
 * The shared content under the annotation view: its size, drawing mode, and drawing itself into
 * the frame the annotations are blended with.
 */
public interface ShareContentCallback {
    void setDrawingMode(boolean flag);

    int getShareContentWidth();

    int getShareContentHeight();

    void onToolbarVisibilityChanged(boolean visibleWithConfToolbar);

    void drawShareContent(@Nullable Canvas canvas);

    void clearShareContent();
}
