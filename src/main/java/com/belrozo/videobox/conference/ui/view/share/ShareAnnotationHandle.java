package com.belrozo.videobox.conference.ui.view.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * The annotation state of one shared view: the container the annotations are drawn in, the share
 * it annotates, whether this side only views them, and whether editing is on. The container is
 * shown only while annotation is up and editing.
 */
public class ShareAnnotationHandle {
    private static final String TAG = "ShareAnnotationHandle";

    @NonNull
    private final ViewGroup annotationContainer;
    private long shareId = -1;
    private boolean annotateViewer;
    private boolean startedUp;
    private boolean editMode;

    public ShareAnnotationHandle(@NonNull ViewGroup annotationContainer) {
        this.annotationContainer = annotationContainer;
        updateContainer();
    }

    public void onAnnotateStartedUp(boolean isAnnotateViewer, long shareId) {
        LogHelper.info(TAG, "onAnnotateStartedUp isAnnotateViewer: %b, shareId: %d", isAnnotateViewer, shareId);
        this.annotateViewer = isAnnotateViewer;
        this.shareId = shareId;
        startedUp = true;
        updateContainer();
    }

    public void onAnnotateShutDown() {
        LogHelper.info(TAG, "onAnnotateShutDown shareId: %d", shareId);
        startedUp = false;
        editMode = false;
        shareId = -1;
        updateContainer();
    }

    public void startEditMode() {
        editMode = true;
        updateContainer();
    }

    public void stopEditMode() {
        editMode = false;
        updateContainer();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public boolean isAnnotateViewer() {
        return annotateViewer;
    }

    public long getShareId() {
        return shareId;
    }

    /** The shared view changed its bounds: the annotations are laid out again over it. */
    public void onLayoutChanged() {
        annotationContainer.requestLayout();
    }

    private void updateContainer() {
        annotationContainer.setVisibility(startedUp && editMode ? View.VISIBLE : View.GONE);
    }
}
