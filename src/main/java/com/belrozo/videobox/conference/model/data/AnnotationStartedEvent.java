package com.belrozo.videobox.conference.model.data;

/**
 * Annotation started up on a share: whether annotating is on, and the handle of the view it runs on.
 */
public class AnnotationStartedEvent {

    private final boolean annotateOn;

    private final long viewHandle;

    public AnnotationStartedEvent(boolean annotateOn, long viewHandle) {
        this.annotateOn = annotateOn;
        this.viewHandle = viewHandle;
    }

    public boolean isAnnotateOn() {
        return annotateOn;
    }

    public long getViewHandle() {
        return viewHandle;
    }
}
