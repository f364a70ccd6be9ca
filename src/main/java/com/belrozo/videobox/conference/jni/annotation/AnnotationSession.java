package com.belrozo.videobox.conference.jni.annotation;

/**
 * The annotation session of one conference instance; the share module's annotation provider keeps
 * one per conf instance type and sets the host's "attendees may not annotate" flag on it.
 */
public class AnnotationSession {
    private final int confInstType;
    private boolean attendeeAnnotateDisable;

    public AnnotationSession(int confInstType) {
        this.confInstType = confInstType;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public boolean getAttendeeAnnotateDisable() {
        return attendeeAnnotateDisable;
    }

    public void setAttendeeAnnotateDisable(boolean attendeeAnnotateDisable) {
        this.attendeeAnnotateDisable = attendeeAnnotateDisable;
    }
}
