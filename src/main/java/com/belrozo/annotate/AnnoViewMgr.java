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
    /** The view taking the touches and the view drawing the annotations; null when not bound to views. */
    @Nullable
    private final AnnoInputView annoInputView;
    @Nullable
    private final AnnoContentView annoContentView;

    public AnnoViewMgr() {
        this(null, null);
    }

    public AnnoViewMgr(@Nullable AnnoInputView annoInputView, @Nullable AnnoContentView annoContentView) {
        this.annoInputView = annoInputView;
        this.annoContentView = annoContentView;
    }

    @Nullable
    public AnnoInputView getAnnoInputView() {
        return annoInputView;
    }

    @Nullable
    public AnnoContentView getAnnoContentView() {
        return annoContentView;
    }

    @Nullable
    public Bitmap getInputBitmap() {
        return inputBitmap;
    }

    public void setInputBitmap(@Nullable Bitmap inputBitmap) {
        this.inputBitmap = inputBitmap;
    }

    /** The views take edits (editModel), and whether a text box is being edited in them. */
    private boolean editModel;
    private boolean textEditing;

    public void setEditModel(boolean editModel, boolean textEditing) {
        this.editModel = editModel;
        this.textEditing = textEditing;
    }

    public boolean isEditModel() {
        return editModel;
    }

    /** The annotation stopped: the shared input is dropped and the views take no more edits. */
    public void onAnnoStop() {
        inputBitmap = null;
        editModel = false;
        textEditing = false;
    }

    /** The shared screen is being captured for annotating. */
    private boolean capturing;

    public boolean isCapturing() {
        return capturing;
    }

    public void onStartCapture() {
        capturing = true;
    }

    /** Capture stopped: the captured input is no longer current. */
    public void onStopCapture() {
        capturing = false;
        inputBitmap = null;
    }
}
