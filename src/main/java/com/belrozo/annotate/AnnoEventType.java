package com.belrozo.annotate;

/**
 * Events the annotation sends to its event listener.
 */
public enum AnnoEventType {
    /** A page asked for export had not changed, so it was not drawn again. */
    ANNO_EVENT_SINGLE_EXPORT_UNCHANGED
}
