package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoToolType;

import java.lang.ref.WeakReference;

/**
 * Holds the annotate view of the current share (the last one that started annotating) and passes
 * the SDK's annotation calls on to it; with no view every call does nothing.
 */
public class AnnotationController {

    private static final AnnotationController sInstance = new AnnotationController();

    @NonNull
    private WeakReference<AnnotationTools> annotateView = new WeakReference<>(null);

    @NonNull
    public static AnnotationController getInstance() {
        return sInstance;
    }

    private AnnotationController() {
    }

    public void setAnnotateView(@Nullable AnnotationTools view) {
        annotateView = new WeakReference<>(view);
    }

    /**
     * False when there is no annotate view to start.
     */
    public boolean startAnnotation() {
        AnnotationTools view = annotateView.get();
        if (view == null) {
            return false;
        }
        view.startAnnotation();
        return true;
    }

    /**
     * False when there is no annotate view to stop.
     */
    public boolean stopAnnotation() {
        AnnotationTools view = annotateView.get();
        if (view == null) {
            return false;
        }
        view.stopAnnotation();
        return true;
    }

    public void setToolType(@NonNull AnnoToolType toolType) {
        AnnotationTools view = annotateView.get();
        if (view != null) {
            view.setCurAnnoTool(toolType);
        }
    }

    public void undo() {
        AnnotationTools view = annotateView.get();
        if (view != null) {
            view.undo();
        }
    }

    public void redo() {
        AnnotationTools view = annotateView.get();
        if (view != null) {
            view.redo();
        }
    }

    public void clear() {
        AnnotationTools view = annotateView.get();
        if (view != null) {
            view.eraseAll();
        }
    }
}
