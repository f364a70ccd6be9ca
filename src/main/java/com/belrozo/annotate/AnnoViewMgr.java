package com.belrozo.annotate;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Holds the annotation views of one annotation instance; keeps the bitmap of the shared input
 * (the screen capture being annotated).
 */
public class AnnoViewMgr {
    @Nullable
    private Bitmap inputBitmap;

    @Nullable
    public Bitmap getInputBitmap() {
        return inputBitmap;
    }

    public void setInputBitmap(@Nullable Bitmap inputBitmap) {
        this.inputBitmap = inputBitmap;
    }
}
