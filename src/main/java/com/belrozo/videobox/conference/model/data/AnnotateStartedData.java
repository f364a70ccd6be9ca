package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * Annotation started on a view: the view's handle, and whether I annotate my own share.
 */
public class AnnotateStartedData {
    private final long viewHandle;
    private final boolean selfAnnotation;

    public AnnotateStartedData(long viewHandle, boolean selfAnnotation) {
        this.viewHandle = viewHandle;
        this.selfAnnotation = selfAnnotation;
    }

    public long getViewHandle() {
        return viewHandle;
    }

    public boolean isSelfAnnotation() {
        return selfAnnotation;
    }

    @NonNull
    @Override
    public String toString() {
        return "AnnotateStartedData{viewHandle=" + viewHandle + ", selfAnnotation=" + selfAnnotation + "}";
    }
}
