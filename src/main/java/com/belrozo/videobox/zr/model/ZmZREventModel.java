/*
 * A plain Serializable record for one event: four int codes and two strings, each set through its
 * own setter without any checks. toString gives a one-line form for logs.
 */
package com.belrozo.videobox.zr.model;

import java.io.Serializable;

public class ZmZREventModel implements Serializable {
    /**
     * The strings stay null and the ints stay 0 until their setters run, and toString prints null
     * strings as "null".
     */
    private String errorReason;
    private String eventContext;
    private int eventLocation;
    private int eventName;
    private int eventSource;
    private int featureName;

    public String getErrorReason() {
        return errorReason;
    }

    public String getEventContext() {
        return eventContext;
    }

    public int getEventLocation() {
        return eventLocation;
    }

    public int getEventName() {
        return eventName;
    }

    public int getEventSource() {
        return eventSource;
    }

    public int getFeatureName() {
        return featureName;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public void setEventContext(String eventContext) {
        this.eventContext = eventContext;
    }

    public void setEventLocation(int eventLocation) {
        this.eventLocation = eventLocation;
    }

    public void setEventName(int eventName) {
        this.eventName = eventName;
    }

    public void setEventSource(int eventSource) {
        this.eventSource = eventSource;
    }

    public void setFeatureName(int featureName) {
        this.featureName = featureName;
    }

    @Override
    public String toString() {
        // The fields are printed in a different order than they are declared, and all six appear.
        return "ZmZREventModel{" +
                "eventSource=" + eventSource +
                ", featureName=" + featureName +
                ", eventLocation=" + eventLocation +
                ", eventName=" + eventName +
                ", eventContext='" + eventContext + '\'' +
                ", errorReason='" + errorReason + '\'' +
                '}';
    }
}
