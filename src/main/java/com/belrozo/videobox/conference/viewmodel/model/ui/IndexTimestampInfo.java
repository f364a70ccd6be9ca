/*
 * Mutable pair of an int index and a long timestamp. The constructor sets both, and either one can
 * later be replaced in place by its setter.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

public class IndexTimestampInfo {

    int index;

    long timestamp;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public IndexTimestampInfo(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
